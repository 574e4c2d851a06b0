// Stand-in for ExoPlayer's DefaultTrackSelector: holds its parameters and track-selection
// factory; no tracks are selected since nothing is decoded.
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    public final Parameters parameters;
    public final AdaptiveTrackSelection.Factory trackSelectionFactory;

    public DefaultTrackSelector(Parameters parameters, AdaptiveTrackSelection.Factory trackSelectionFactory) {
        this.parameters = parameters;
        this.trackSelectionFactory = trackSelectionFactory;
    }

    public static class Parameters {
        /** The default parameters. */
        public static final Parameters DEFAULT_WITHOUT_CONTEXT = new Parameters();
    }
}
