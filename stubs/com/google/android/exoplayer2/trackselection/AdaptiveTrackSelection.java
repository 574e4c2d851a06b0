// Stand-in for ExoPlayer's AdaptiveTrackSelection, only for its Factory that DefaultTrackSelector
// takes.
package com.google.android.exoplayer2.trackselection;

public class AdaptiveTrackSelection {

    /** The track-selection factory. */
    public static class Factory {
        public Factory() {
        }
    }
}
