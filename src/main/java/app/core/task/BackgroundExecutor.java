/*
 * Holds one cached thread pool and one main-thread Handler for the app. submit joins the two: the
 * task's work runs on a pool thread, and its result is posted back to the main thread.
 */
package app.core.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on background threads and posts work to the main thread.
 */
public class BackgroundExecutor {

    private static BackgroundExecutor instance;

    /**
     * A cached pool makes new threads as work arrives and reuses idle ones, so queued work never
     * waits behind a fixed thread count.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so anything posted runs on the main thread whichever thread posted
     * it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public void submit(final Object arg, final BackgroundTask task) {
        execute(new Runnable() {
            @Override
            public void run() {
                // If doInBackground throws, the exception stays on the pool thread and
                // onPostExecute is never called.
                final Object result = task.doInBackground(arg);
                post(new Runnable() {
                    @Override
                    public void run() {
                        task.onPostExecute(result);
                    }
                });
            }
        });
    }
}
