// Stand-in for the Tencent LiteAV player's TXVodPlayConfig (see TXVodPlayer): holds the options set.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private int playerType;

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }
}
