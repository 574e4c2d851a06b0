// Stand-in for ExoPlayer's DefaultBandwidthMeter: constructed by the screens, never
// measures since nothing is streamed.
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
    public DefaultBandwidthMeter() {
    }
}
