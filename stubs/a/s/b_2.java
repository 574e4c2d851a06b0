// Stand-in for the shrunk Application base class a.s.b_2 that AppApplication extends: a plain
// Application.
package a.s;

import android.app.Application;

public class b_2 extends Application {
}
