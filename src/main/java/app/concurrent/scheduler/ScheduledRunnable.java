package app.concurrent.scheduler;

import plugins.RxPlugins;

/**
 * Runs the wrapped runnable on the current thread, recording that thread while it runs.
 * On failure the task is disposed and the error is reported before being rethrown.
 */
public final class ScheduledRunnable extends DisposableTask implements Runnable {

    public ScheduledRunnable(Runnable actual) {
        super(actual);
    }

    @Override
    public void run() {
        // The field is non-null only while the runnable executes; both paths clear it.
        thread = Thread.currentThread();
        try {
            // 여기에서 runnable 을 구동함.
            runnable.run();
        } catch (Throwable ex) {
            thread = null;
            dispose();
            RxPlugins.onError(ex);
            // The error goes to RxPlugins and is still rethrown to the caller.
            throw ex;
        }
        thread = null;
    }
}
