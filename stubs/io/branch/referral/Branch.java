// Stand-in for Branch's link attribution SDK: a session's referring parameters are the opening
// link's own query parameters, answered later on the main thread.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    private static final String TAG = "BranchSDK";

    private static Branch instance;
    private static volatile boolean loggingEnabled;

    public final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    private Branch(Context context) {
        this.context = context;
    }

    /** Starts Branch for the app once; later calls return the same instance. */
    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new Branch(appContext != null ? appContext : context);
            if (loggingEnabled) {
                Log.i(TAG, "Branch instance created");
            }
        }
        return instance;
    }

    /** The started instance, or null before getAutoInstance. */
    public static synchronized Branch getInstance() {
        return instance;
    }

    public static void enableLogging() {
        loggingEnabled = true;
        Log.i(TAG, "Branch logging enabled");
    }

    /**
     * Reads the link's query parameters as the referring parameters (no link gives {}) and posts
     * them to listener on the main thread; a link whose query can't be read gives an error and
     * null parameters.
     */
    public boolean initSession(final BranchReferralInitListener listener, Uri data, Activity activity) {
        JSONObject params = null;
        BranchError error = null;
        if (data == null) {
            params = new JSONObject();
        } else if (data.isOpaque()) {
            error = new BranchError("Trouble initializing Branch. Cannot read the link " + data);
        } else {
            try {
                params = new JSONObject();
                for (String name : data.getQueryParameterNames()) {
                    params.put(name, data.getQueryParameter(name));
                }
            } catch (UnsupportedOperationException | JSONException e) {
                params = null;
                error = new BranchError("Trouble initializing Branch. " + e.getMessage());
            }
        }
        if (loggingEnabled) {
            if (error == null) {
                Log.d(TAG, "Session started with referring params " + params);
            } else {
                Log.e(TAG, error.getMessage());
            }
        }
        final JSONObject referringParams = params;
        final BranchError sessionError = error;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInitFinished(referringParams, sessionError);
                }
            });
        }
        return error == null;
    }
}
