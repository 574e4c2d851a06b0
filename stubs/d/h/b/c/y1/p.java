// Stand-in for ExoPlayer's ProgressiveMediaSource (shrunk to p) and its Factory b_2: the Uri to
// play and the data-source factory to read it through.
package d.h.b.c.y1;

import android.net.Uri;

import d.h.b.c.c2.o;

public class p {
    public final o dataSourceFactory;
    public final Uri uri;

    public p(o dataSourceFactory, Uri uri) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
    }

    public static class b_2 {
        public final o dataSourceFactory;

        public b_2(o dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** The media source for uri, e.g. asset:///subscribe/fast_speed.mp4. */
        public p a(Uri uri) {
            return new p(dataSourceFactory, uri);
        }
    }
}
