// Stand-in for ExoPlayer's DefaultTrackSelector: holds its parameters and track-selection
// factory; no tracks are selected since nothing is decoded.
package com.google.android.exoplayer2.trackselection;

import d.h.b.c.a2.d_2;

public class DefaultTrackSelector {
    public final Parameters parameters;
    public final d_2.d_3 trackSelectionFactory;

    public DefaultTrackSelector(Parameters parameters, d_2.d_3 trackSelectionFactory) {
        this.parameters = parameters;
        this.trackSelectionFactory = trackSelectionFactory;
    }

    public static class Parameters {
        /** The default parameters. */
        public static final Parameters I = new Parameters();
    }
}
