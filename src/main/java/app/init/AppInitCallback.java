/*
 * Listener that passes each finished PendingResult on to the application's handleResult method.
 */
package app.init;

import com.brameza.onecleaner.app.AppApplication;

import app.core.task.PendingResult;

public final class AppInitCallback implements PendingResult.PendingResultListener {

    public final AppApplication app;

    public AppInitCallback(AppApplication app) {
        this.app = app;
    }

    @Override
    public final void onResult(PendingResult pendingResult) {
        app.handleResult(pendingResult);
    }

}
