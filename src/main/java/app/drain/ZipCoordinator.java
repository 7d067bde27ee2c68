/*
 * Shared base for the merge subscribers: it holds the downstream, one inner subscriber per source,
 * outstanding demand, collected errors and the number of inners still running. It is also the
 * downstream's Subscription, so request and cancel arrive here and hand off to the subclass drain.
 * The class itself, as an AtomicInteger, is the work counter that keeps drain loops from
 * overlapping.
 */
package app.drain;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class ZipCoordinator extends AtomicInteger implements Subscription {

    public final Subscriber downstream;

    public final ZipInnerSubscriber[] subscribers;

    /**
     * Outstanding downstream demand, capped at Long.MAX_VALUE by BackpressureHelper.add.
     */
    public final AtomicLong requested;

    public final AtomicThrowable errors;

    /**
     * Inners not yet finished; starts at n and the stream may end once it reaches 0.
     */
    public final AtomicInteger active;

    public volatile boolean cancelled;

    public ZipCoordinator(Subscriber downstream, int n, int prefetch) {
        this.downstream = downstream;
        this.errors = new AtomicThrowable();

        this.requested = new AtomicLong();

        this.active = new AtomicInteger();

        this.subscribers = new ZipInnerSubscriber[n];
        for (int i = 0; i < n; i++) {
            // Every inner gets the same prefetch and a link back to this coordinator.
            subscribers[i] = new ZipInnerSubscriber(this, prefetch);
        }

        this.active.lazySet(n);
    }

    public final void cancelSubscribers() {
        for (ZipInnerSubscriber s : subscribers) {
            s.cancel();
        }
    }

    public final void clearQueues() {
        for (ZipInnerSubscriber s : subscribers) {
            s.queue = null;
        }
    }

    @Override
    public void cancel() {
        if (!cancelled) {
            cancelled = true;

            cancelSubscribers();

            // With no drain running, queues are cleared here; otherwise the running loop sees
            // cancelled and clears them. The counter stays raised, so later drain() calls return
            // at once.
            if (getAndIncrement() == 0) {
                clearQueues();
            }
        }
    }

    @Override
    public void request(long n) {
        // validate rejects n <= 0 and reports it to RxJavaPlugins, so no demand is added for it.
        if (SubscriptionHelper.validate(n)) {
            BackpressureHelper.add(requested, n);
            drain();
        }
    }

    /**
     * Handles an item received by the given inner subscriber.
     * @param inner the inner subscriber that received the item
     * @param o the item
     */
    public abstract void onNext(ZipInnerSubscriber inner, Object o);

    public abstract void onError(Throwable t);

    public abstract void onComplete();

    public abstract void drain();

}
