/*
 * Runs the same round-robin merge of inner queues as the delay-error subscriber, but the first
 * error ends the stream at once: queues are dropped and downstream receives onError. Completion is
 * sent only when every inner has completed and all queues are empty. The first error is stored
 * with compareAndSet, and other later errors go to RxJavaPlugins.onError. onNext, onError,
 * onComplete and drain share the inherited work counter so one thread at a time runs drainLoop.
 */
package app.drain;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

public final class EagerErrorZipSubscriber extends ZipCoordinator {
    public EagerErrorZipSubscriber(Subscriber downstream, int n, int prefetch) {
        super(downstream, n, prefetch);
    }

    @Override
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    public final void drainLoop() {
        ZipInnerSubscriber[] iss = subscribers;
        int n = iss.length;
        Subscriber downstream = this.downstream;

        int missed = 1;

        for (;;) {
            long r = requested.get();
            long e = 0L;

            while (e != r) {
                if (cancelled) {
                    clearQueues();
                    return;
                }

                // Checked before each sweep so an error stops emission even while demand and
                // queued items remain.
                Throwable ex = errors.get();
                if (ex != null) {
                    // Queues are dropped before signalling so nothing more is polled.
                    clearQueues();
                    downstream.onError(ex);
                    return;
                }

                boolean d = active.get() == 0;

                boolean empty = true;

                for (int i = 0; i < iss.length; i++) {
                    ZipInnerSubscriber inner = iss[i];

                    X1.p_2 q = inner.queue;
                    if (q != null) {
                        Object o = q.poll();
                        if (o != null) {
                            empty = false;
                            downstream.onNext(o);
                            inner.requestOne();
                            e++;
                            if (e == r) {
                                break;
                            }
                        }
                    }
                }

                // Every inner completed without error and nothing is left: complete normally.
                if (d && empty) {
                    downstream.onComplete();
                    return;
                }

                if (empty) {
                    break;
                }
            }

            // Demand is used up, yet an error or completion can still be delivered without a
            // request.
            if (e == r) {
                if (cancelled) {
                    clearQueues();
                    return;
                }

                Throwable ex = errors.get();
                if (ex != null) {
                    clearQueues();
                    downstream.onError(ex);
                    return;
                }

                boolean d = active.get() == 0;

                boolean empty = true;

                for (int i = 0; i < n; i++) {
                    X1.q_2 q = iss[i].queue;
                    if (q != null) {
                        if (!q.isEmpty()) {
                            empty = false;
                            break;
                        }
                    }
                }

                if (d && empty) {
                    downstream.onComplete();
                    return;
                }
            }

            if (e != 0L) {
                BackpressureHelper.produced(requested, e);
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public void onNext(ZipInnerSubscriber inner, Object o) {
        // Fast path: with no drain running, claim the counter and emit directly if there is
        // demand.
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = requested.get();
            Subscriber downstream = this.downstream;

            if (r != 0L) {
                downstream.onNext(o);

                if (requested.get() != Long.MAX_VALUE) {
                    requested.decrementAndGet();
                }

                inner.request(1);
            } else {
                boolean success = inner.getQueue().offer(o);

                if (!success) {
                    // Overflow cancels every inner, not just this one, since the whole stream now
                    // ends with an error.
                    cancelSubscribers();

                    Throwable ex = new MissingBackpressureException("Queue full?!");

                    // If this overflow is the first error it goes straight downstream; otherwise
                    // it is reported to RxJavaPlugins and drainLoop delivers the error already
                    // stored.
                    if (errors.compareAndSet(null, ex)) {
                        downstream.onError(ex);
                    } else {
                        RxJavaPlugins.onError(ex);
                        drainLoop();
                    }
                    return;
                }
            }

            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            boolean success = inner.getQueue().offer(o);

            if (!success) {
                // On the slow path the overflow goes through onError, which stores it if first and
                // drains.
                cancelSubscribers();

                onError(new MissingBackpressureException("Queue full?!"));
                return;
            }

            if (getAndIncrement() != 0) {
                return;
            }
        }

        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // First error wins: all inners are cancelled and drain delivers it.
        if (errors.compareAndSet(null, t)) {
            cancelSubscribers();
            drain();
        } else
        if (t != errors.get()) {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        // Only completions decrement active here; errors end the stream through the errors field
        // instead.
        active.decrementAndGet();
        drain();
    }

}
