// Stand-in for the shrunk third-party set-up class f.a.b.e_2: starts the Branch stand-in for the
// app and turns its logging on.
package f.a.b;

import android.app.Application;

import io.branch.referral.Branch;

public class e_2 {

    public static void i(Application application) {
        Branch.getAutoInstance(application);
    }

    public static void h() {
        Branch.enableLogging();
    }
}
