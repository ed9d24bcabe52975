// Stand-in for the Tencent LiteAV video-on-demand player (native decoder and renderer, not rebuilt):
// it takes a URL, an asset:// path or a file, reads the clip's length from its MP4 header where it
// can (otherwise DEFAULT_DURATION_MS), and as time passes on the main Looper reports prepared,
// play begin, progress every PROGRESS_INTERVAL_MS and end, obeying pause, resume, seek, loop, stop.
package com.tencent.rtmp;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TXVodPlayer {
    public static final long DEFAULT_DURATION_MS = 10_000;
    public static final long PROGRESS_INTERVAL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private ITXVodPlayListener listener;
    private boolean loop;
    private boolean started;
    private boolean playing;
    private long durationMs;
    private long positionMs;
    private long lastTick;

    public TXVodPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public TXVodPlayConfig getConfig() {
        return config;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    /**
     * Render mode, player view and bitrate index are accepted and ignored, because nothing is
     * decoded or drawn here, unlike the Tencent player, which renders frames into the attached
     * TXCloudVideoView.
     */
    public void setRenderMode(int mode) {
    }

    /**
     * Gives true and changes nothing, as there is no decoder to switch, where the Tencent player
     * answers whether hardware decoding could be turned on.
     */
    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setBitrateIndex(int index) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public int startVodPlay(String url) {
        stopPlay(true);
        if (url == null || url.isEmpty()) {
            return -1;
        }
        long duration;
        try {
            duration = readDuration(url);
        } catch (IOException e) {
            handler.post(() -> report(TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND, "file not found: " + url));
            return 0;
        }
        durationMs = duration > 0 ? duration : DEFAULT_DURATION_MS;
        positionMs = 0;
        started = true;
        playing = true;
        lastTick = SystemClock.uptimeMillis();
        handler.post(() -> {
            report(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, null);
            report(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
            if (playing) {
                schedule();
            }
        });
        return 0;
    }

    public void pause() {
        if (playing) {
            advance();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (started && !playing && positionMs < durationMs) {
            playing = true;
            lastTick = SystemClock.uptimeMillis();
            schedule();
        }
    }

    public void seek(float seconds) {
        if (!started) {
            return;
        }
        advance();
        positionMs = Math.max(0, Math.min(durationMs, (long) (seconds * 1000)));
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, null);
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    /**
     * clearLastFrame is ignored because no frame is ever shown, whereas the Tencent player uses it
     * to decide whether the view keeps the last picture after stopping.
     */
    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        started = false;
        playing = false;
        positionMs = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getCurrentPlaybackTime() {
        advance();
        return positionMs / 1000f;
    }

    public float getDuration() {
        return durationMs / 1000f;
    }

    private void advance() {
        if (playing) {
            long now = SystemClock.uptimeMillis();
            positionMs = Math.min(durationMs, positionMs + now - lastTick);
            lastTick = now;
        }
    }

    private void tick() {
        advance();
        if (positionMs >= durationMs && loop) {
            positionMs = 0;
        }
        report(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, null);
        if (positionMs >= durationMs) {
            playing = false;
            report(TXLiveConstants.PLAY_EVT_PLAY_END, null);
        } else {
            schedule();
        }
    }

    private void schedule() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void report(int event, String message) {
        if (listener == null) {
            return;
        }
        Bundle b = new Bundle();
        b.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) positionMs);
        b.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        b.putFloat(TXLiveConstants.EVT_PLAY_PROGRESS, positionMs / 1000f);
        b.putFloat(TXLiveConstants.EVT_PLAY_DURATION, durationMs / 1000f);
        if (message != null) {
            b.putString(TXLiveConstants.EVT_DESCRIPTION, message);
        }
        listener.onPlayEvent(this, event, b);
    }

    /** The clip's length in ms from its MP4 header, 0 when unknown; IOException when a local clip is missing. */
    private long readDuration(String url) throws IOException {
        InputStream in;
        if (url.startsWith("asset://")) {
            in = context.getAssets().open(url.substring("asset://".length()).replaceFirst("^/+", ""));
        } else if (url.startsWith("file://")) {
            in = new FileInputStream(Uri.parse(url).getPath());
        } else if (url.startsWith("/")) {
            in = new FileInputStream(url);
        } else {
            return 0;
        }
        try (DataInputStream data = new DataInputStream(in)) {
            return mp4Duration(data, Long.MAX_VALUE);
        } catch (EOFException e) {
            return 0;
        }
    }

    private static long mp4Duration(DataInputStream in, long limit) throws IOException {
        long read = 0;
        while (read + 8 <= limit) {
            long size = in.readInt() & 0xffffffffL;
            int type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (type == 0x6d6f6f76) { // moov
                return mp4Duration(in, size == 0 ? Long.MAX_VALUE : size - header);
            }
            if (type == 0x6d766864) { // mvhd
                int version = in.readUnsignedByte();
                in.skipBytes(3 + (version == 1 ? 16 : 8));
                long timescale = in.readInt() & 0xffffffffL;
                long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                return timescale == 0 ? 0 : duration * 1000 / timescale;
            }
            if (size == 0) {
                return 0;
            }
            skipFully(in, size - header);
            read += size;
        }
        return 0;
    }

    private static void skipFully(InputStream in, long n) throws IOException {
        while (n > 0) {
            long skipped = in.skip(n);
            if (skipped <= 0) {
                if (in.read() < 0) {
                    throw new EOFException();
                }
                skipped = 1;
            }
            n -= skipped;
        }
    }
}
