package app.reactive.subscribers;

import backpressure.BackpressureHelper;
import core.FlowableSubscriber;
import reactivestreams.Subscriber;
import reactivestreams.Subscription;
import subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A Subscriber that can hold a single value at most. When a value arrives,
 * it is retained until there is a request for it.
 * <p>
 * The sign bit of the state marks that a value is present, the remaining
 * bits hold the requested amount.
 */
public abstract class DeferredScalarSubscriber extends AtomicLong
        implements FlowableSubscriber, Subscription {

    /** The downstream subscriber. */
    public final Subscriber downstream;

    /** The value stored in case there is no request yet. */
    public Object value;

    /** The upstream subscription. */
    public Subscription upstream;

    /** The number of produced elements, subtracted from the requested amount on completion. */
    public long produced;

    /**
     * Construct a DeferredScalarSubscriber by wrapping the given
     * Subscriber.
     * @param downstream the Subscriber to wrap, not null (not verified)
     */
    public DeferredScalarSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public abstract void onNext(Object t);

    @Override
    public abstract void onError(Throwable t);

    @Override
    public abstract void onComplete();

    /**
     * Emits at most once. With a value held (state exactly Long.MIN_VALUE), only the caller whose
     * CAS moves it to Long.MIN_VALUE + 1 delivers it; later requests find that state, fail the CAS
     * and return.
     */
    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                long state = get();
                if ((state & 0x8000000000000000L) != 0L) {
                    if (compareAndSet(Long.MIN_VALUE, -9223372036854775807L)) {
                        Object v = value;
                        Subscriber a = downstream;
                        a.onNext(v);
                        a.onComplete();
                    }
                    break;
                }
                // With no value yet, the amount is added with a cap, and upstream is asked for n
                // only after the CAS succeeds.
                if (compareAndSet(state, BackpressureHelper.addCap(state, n))) {
                    upstream.request(n);

                    break;
                }
            }
        }
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    /**
     * Signal the completion of this Subscriber with a value,
     * composing the state changes in an atomic fashion.
     * @param value the value to signal
     */
    public final void complete(Object value) {
        // Already produced items are taken off the requested amount before the state is read, so
        // the low bits count only outstanding demand.
        long p = produced;
        if (p != 0L) {
            BackpressureHelper.produced(this, p);
        }
        for (;;) {
            long state = get();
            // A set sign bit means a value was already stored or delivered; this extra value goes
            // to onValueSet.
            if ((state & 0x8000000000000000L) != 0L) {
                onValueSet(value);
                return;
            }
            // When demand is pending, the state is marked delivered (Long.MIN_VALUE + 1) and the
            // value is emitted directly without being stored.
            if ((state & 0x7fffffffffffffffL) != 0L) {
                lazySet(-9223372036854775807L);
                Subscriber a = downstream;
                a.onNext(value);
                a.onComplete();
                return;
            }

            // The value is written before the CAS sets the sign bit, so a request that sees
            // Long.MIN_VALUE reads it. If a request got in first, the write is undone and the loop
            // retries on the demand path.
            this.value = value;
            if (compareAndSet(0L, Long.MIN_VALUE)) {
                return;
            }
            this.value = null;
        }
    }

    /** Called with a value that arrives while a value is already present. */
    public void onValueSet(Object value) {

    }
}
