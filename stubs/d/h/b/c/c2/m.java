// Stand-in for ExoPlayer's DefaultBandwidthMeter (shrunk to m): constructed by the screens, never
// measures since nothing is streamed.
package d.h.b.c.c2;

public class m {
    public m() {
    }
}
