/*
 * Merges items from several inner subscribers into one downstream, polling each inner queue in
 * turn and emitting whatever it holds, as far as downstream demand allows. Errors are collected
 * and delivered only after every inner has finished and every queue is empty. onNext and drain
 * share the work counter inherited from ZipCoordinator, so only one thread runs drainLoop at a
 * time while others just raise the counter and leave. Each emitted item asks its inner for one
 * more.
 */
package app.drain;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import org.reactivestreams.Subscriber;

public final class DelayErrorZipSubscriber extends ZipCoordinator {
    public DelayErrorZipSubscriber(Subscriber downstream, int n, int prefetch) {
        super(downstream, n, prefetch);
    }

    @Override
    public final void drain() {
        // Only the caller that moves the counter from 0 enters the loop; the others leave their
        // increment behind as a missed signal.
        if (getAndIncrement() != 0) {
            return;
        }
        drainLoop();
    }

    public final void drainLoop() {
        ZipInnerSubscriber[] iss = subscribers;
        int n = iss.length;
        Subscriber downstream = this.downstream;

        // missed counts the signals handled in one pass; subtracting it at the end exits only if
        // no new signal arrived meanwhile.
        int missed = 1;
        
        for (;;) {
            long r = requested.get();
            long e = 0L;
            
            // Round-robin: with r=3 and two inners holding two items each, one sweep emits inner0
            // then inner1, the next emits inner0 and stops at e=3, leaving inner1's second item
            // queued.
            while (e != r) {
                if (cancelled) {
                    clearQueues();
                    return;
                }
                
                // active is read before polling, so an empty sweep with d true means no inner can
                // still add items.
                boolean d = active.get() == 0;
                
                boolean empty = true;
                
                for (int i = 0; i < iss.length; i++) {
                    ZipInnerSubscriber inner = iss[i];

                    X1.p_2 q = inner.queue;
                    // A null queue was cleared by clearQueues and is skipped.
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
                
                if (d && empty) {
                    // tryTerminateConsumer sends onComplete if no error was collected, otherwise
                    // onError with what was collected.
                    errors.tryTerminateConsumer(downstream);
                    return;
                }
                
                // A full sweep found nothing: stop and wait for the next signal.
                if (empty) {
                    break;
                }
            }
            
            // Demand is used up, but termination is still checked because it needs no request.
            if (e == r) {
                if (cancelled) {
                    clearQueues();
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
                    errors.tryTerminateConsumer(downstream);
                    return;
                }
            }
            
            if (e != 0L) {
                // produced leaves unbounded demand (Long.MAX_VALUE) as it is.
                BackpressureHelper.produced(requested, e);
            }
            
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public final void onNext(ZipInnerSubscriber inner, Object o) {
        // Fast path: with no drain running, claim the counter and emit directly without queueing.
        if (get() == 0 && compareAndSet(0, 1)) {
            long r = requested.get();

            if (r != 0L) {
                downstream.onNext(o);

                if (requested.get() != Long.MAX_VALUE) {
                    requested.decrementAndGet();
                }

                inner.request(1);
            } else {
                // No demand now, so the item waits in the inner's queue.
                boolean success = inner.getQueue().offer(o);

                // A failed offer cancels this inner, keeps the overflow error for the end and
                // counts the inner as finished.
                if (!success) {
                    inner.cancel();
                    errors.tryAddThrowableOrReport(new MissingBackpressureException("Queue full?!"));
                    active.decrementAndGet();
                    drainLoop();
                    return;
                }
            }

            // Signals that arrived while emitting left the counter above zero, so fall through to
            // drainLoop.
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            boolean success = inner.getQueue().offer(o);

            if (!success) {
                inner.cancel();
                errors.tryAddThrowableOrReport(new MissingBackpressureException("Queue full?!"));
                active.decrementAndGet();
            }

            if (getAndIncrement() != 0) {
                return;
            }
        }

        drainLoop();
    }

    @Override
    public final void onError(Throwable t) {
        // Only an accepted error counts the inner as finished; the drain holds it back until all
        // queues are empty.
        if (errors.tryAddThrowableOrReport(t)) {
            active.decrementAndGet();
            drain();
        }
    }

    @Override
    public final void onComplete() {
        active.decrementAndGet();
        drain();
    }
}
