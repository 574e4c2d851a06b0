// Stand-in for ExoPlayer's DefaultDataSourceFactory (shrunk to o): the context whose assets the
// player opens, and the user agent.
package d.h.b.c.c2;

import android.content.Context;

public class o {
    public final Context context;
    public final String userAgent;

    public o(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
