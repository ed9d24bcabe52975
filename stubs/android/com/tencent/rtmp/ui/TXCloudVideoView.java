// Stand-in for the Tencent LiteAV player's video surface (a native renderer): a plain FrameLayout
// that the TXVodPlayer stand-in is attached to, black as a surface without frames.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    {
        setBackgroundColor(Color.BLACK);
    }

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDestroy() {
        removeAllViews();
    }
}
