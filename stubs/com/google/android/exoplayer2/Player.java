// Stand-in for ExoPlayer's Player interface: the repeat mode and the stop/release calls the
// subscribe screens make on the player a PlayerView holds.
package com.google.android.exoplayer2;

public interface Player {
    int REPEAT_MODE_ALL = 2;

    void setRepeatMode(int repeatMode);

    void stop();

    void release();
}
