// Stand-in for ExoPlayer's AdaptiveTrackSelection (shrunk to d_2), only for its Factory d_3 that
// DefaultTrackSelector takes.
package d.h.b.c.a2;

public class d_2 {

    /** The track-selection factory. */
    public static class d_3 {
        public d_3() {
        }
    }
}
