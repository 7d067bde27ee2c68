/*
 * Creates daemon threads named from a prefix and a running count, all at one fixed priority.
 */
package app.concurrent.scheduler;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The inherited AtomicLong value is the thread counter, so names stay unique even when threads
 * call newThread at the same time.
 */
public final class RxThreadFactory extends AtomicLong implements ThreadFactory {

    public final String namePrefix;

    public final int priority;

    public final boolean nonBlocking;

    public RxThreadFactory(String namePrefix) {
        this(namePrefix, Thread.NORM_PRIORITY, false);
    }
    public RxThreadFactory(String namePrefix, int priority) {
        this(namePrefix, priority, false);
    }
    public RxThreadFactory(String namePrefix, int priority, boolean nonBlocking) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Numbering starts at 1, as in "RxNewThreadScheduler-1".
        String name = namePrefix + '-' + incrementAndGet();
        Thread t;
        // When nonBlocking is set, threads are NamedThread instances, which carry the ThreadMarker
        // interface.
        if (nonBlocking) {
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        t.setPriority(priority);
        // Daemon threads do not keep the JVM alive once the other threads end.
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }

}
