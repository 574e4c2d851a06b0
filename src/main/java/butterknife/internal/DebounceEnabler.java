/*
 * A shared Runnable whose run sets DebouncingOnClickListener.enabled back to true.
 */
package butterknife.internal;

public final class DebounceEnabler implements Runnable {
    public static final DebounceEnabler INSTANCE = new DebounceEnabler();
    
    @Override
    public void run() {
        DebouncingOnClickListener.enabled = true;
    }
}
