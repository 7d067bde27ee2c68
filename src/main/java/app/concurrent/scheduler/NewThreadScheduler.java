/*
 * A scheduler whose workers are NewThreadWorker instances built on one shared thread factory, by
 * default an RxThreadFactory prefixed RxNewThreadScheduler.
 */
package app.concurrent.scheduler;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends core.Scheduler {

    private static final String THREAD_NAME_PREFIX = "RxNewThreadScheduler";
    public static final RxThreadFactory DEFAULT_FACTORY;

    public final ThreadFactory threadFactory;

    static {
        // The rx3.newthread-priority system property is clamped to the thread priority range, so
        // 15 becomes 10 and an unset property gives 5.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx3.newthread-priority", Thread.NORM_PRIORITY)));
        DEFAULT_FACTORY = new RxThreadFactory(THREAD_NAME_PREFIX, priority);
    }

    public NewThreadScheduler() {
        this(DEFAULT_FACTORY);
    }

    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public core.Worker createWorker() {
        return new NewThreadWorker(threadFactory);
    }
}
