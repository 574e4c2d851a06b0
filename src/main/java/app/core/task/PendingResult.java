/*
 * Completion sets the four state fields under the object's lock, copies the listener list, and
 * then dispatches outside the lock. Listeners wait as kind and listener pairs until completion;
 * after it, add dispatches them straight away. dispatch filters each listener by its kind against
 * isSuccess, and it either calls the listener directly or posts it to the main looper.
 */
package app.core.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * A result that arrives later: it completes once, with a value, an error or a cancel. then
 * listeners run on success, onError listeners on an error or a cancel, onFinally listeners
 * always; all run on the main thread, and a listener added after completion still runs.
 */
public class PendingResult<T> {

    public interface PendingResultListener<T> {
        void onResult(PendingResult<T> result);
    }

    public interface Transform {
        Object apply(Object value);
    }

    /**
     * Hands the transformed value of source on to target.
     */
    public static class ChainCallback implements PendingResultListener {
        public final PendingResult source;
        public final PendingResult target;
        public final Transform transform;

        public ChainCallback(PendingResult source, PendingResult target, Transform transform) {
            this.source = source;
            this.target = target;
            this.transform = transform;
        }

        /**
         * The argument is ignored and source.value is read instead. target is always completed
         * with a value and never with an error: after an error or a cancel, the transform receives
         * null.
         */
        @Override
        public void onResult(PendingResult result) {
            target.setResult(transform.apply(source.value));
        }
    }

    private static final int SUCCESS = 0;
    private static final int ERROR = 1;
    private static final int FINALLY = 2;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Volatile because isSuccess and getData read these fields without the lock, often from
     * another thread.
     */
    public volatile T value;
    public volatile Throwable error;
    public volatile boolean cancelled;
    public volatile boolean completed;

    /**
     * Each entry is {kind, listener} in the order added, and the list is emptied when the result
     * completes.
     */
    private final List<Object[]> listeners = new ArrayList<>();

    public boolean setResult(T value) {
        return complete(value, null, false);
    }

    public boolean setError(Throwable error) {
        return complete(null, error, false);
    }

    /**
     * True when the result was still pending and is now cancelled.
     */
    public boolean cancel() {
        return complete(null, null, true);
    }

    public boolean isSuccess() {
        return completed && error == null && !cancelled;
    }

    public T getData() {
        return value;
    }

    public PendingResult<T> then(PendingResultListener<T> listener) {
        return add(SUCCESS, listener);
    }

    public PendingResult<T> onError(PendingResultListener<T> listener) {
        return add(ERROR, listener);
    }

    public PendingResult<T> onFinally(PendingResultListener<T> listener) {
        return add(FINALLY, listener);
    }

    private PendingResult<T> add(int kind, PendingResultListener<T> listener) {
        synchronized (this) {
            // Checking and adding under the same lock as complete means a listener is either
            // stored and later dispatched by complete, or dispatched here, never both and never
            // neither.
            if (!completed) {
                listeners.add(new Object[]{kind, listener});
                return this;
            }
        }
        dispatch(kind, listener);
        return this;
    }

    private boolean complete(T value, Throwable error, boolean cancelled) {
        List<Object[]> pending;
        synchronized (this) {
            // The first completion wins. For example, setResult after cancel returns false and
            // leaves the value null and the cancelled flag set.
            if (completed) {
                return false;
            }
            this.value = value;
            this.error = error;
            this.cancelled = cancelled;
            completed = true;
            // The copy lets listeners run outside the lock, so a listener that adds another
            // listener does not change the list being looped over.
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : pending) {
            dispatch((Integer) entry[0], (PendingResultListener<T>) entry[1]);
        }
        return true;
    }

    private void dispatch(int kind, final PendingResultListener<T> listener) {
        // A cancel has no error but is not a success, so it reaches ERROR listeners. FINALLY
        // listeners are never filtered.
        if (kind == SUCCESS && !isSuccess() || kind == ERROR && isSuccess()) {
            return;
        }
        // On the main thread the listener runs synchronously, before the setter returns. From any
        // other thread it is posted, and the Handler keeps listeners in order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onResult(this);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onResult(PendingResult.this);
                }
            });
        }
    }
}
