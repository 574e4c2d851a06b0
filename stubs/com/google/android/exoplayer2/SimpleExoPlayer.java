// Stand-in for ExoPlayer's SimpleExoPlayer: preparing opens the asset the media
// source names and closes it; no frames are decoded or drawn.
package com.google.android.exoplayer2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.io.IOException;
import java.io.InputStream;

public class SimpleExoPlayer implements Player {
    private static final String TAG = "ExoPlayerImpl";

    public final Context context;
    public final DefaultTrackSelector trackSelector;
    public ProgressiveMediaSource mediaSource;
    /** True once the media source's asset was opened, until stop or release. */
    public boolean prepared;
    public boolean playWhenReady;
    public int repeatMode;
    public boolean released;

    public SimpleExoPlayer(Context context, DefaultTrackSelector trackSelector) {
        this.context = context;
        this.trackSelector = trackSelector;
    }

    /**
     * Prepares the player: opens the asset:///path the source names through its factory's context
     * and closes it again. A missing or unreadable source is logged and the player stays idle.
     */
    public void prepare(ProgressiveMediaSource mediaSource) {
        this.mediaSource = mediaSource;
        prepared = false;
        if (released) {
            Log.e(TAG, "prepare called on a released player");
            return;
        }
        Uri uri = mediaSource == null ? null : mediaSource.uri;
        if (uri == null || !"asset".equals(uri.getScheme()) || uri.getPath() == null) {
            Log.e(TAG, "Source error: unsupported uri " + uri);
            return;
        }
        String path = uri.getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        Context sourceContext = mediaSource.dataSourceFactory != null
                ? mediaSource.dataSourceFactory.context : null;
        if (sourceContext == null) {
            sourceContext = context;
        }
        InputStream in = null;
        try {
            in = sourceContext.getAssets().open(path);
            prepared = true;
        } catch (IOException e) {
            Log.e(TAG, "Source error: cannot open asset " + path, e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Plays (true) or pauses (false). */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public void stop() {
        prepared = false;
    }

    @Override
    public void release() {
        prepared = false;
        playWhenReady = false;
        released = true;
    }
}
