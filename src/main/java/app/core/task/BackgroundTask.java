package app.core.task;

/**
 * Work handed to BackgroundExecutor.submit: doInBackground off the main thread, then
 * onPostExecute with its result on the main thread.
 */
public abstract class BackgroundTask {

    public abstract Object doInBackground(Object arg);

    public abstract void onPostExecute(Object result);
}
