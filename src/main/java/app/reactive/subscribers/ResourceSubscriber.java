/*
 * Passes signals from one upstream subscription to a downstream subscriber, while the object
 * itself, as an AtomicReference, holds one Disposable resource set through setResource. onError
 * and onComplete dispose the resource before forwarding. cancel and dispose cancel upstream and
 * then dispose the resource.
 */
package app.reactive.subscribers;

import core.FlowableSubscriber;
import disposables.Disposable;
import disposal.DisposableHelper;
import reactivestreams.Subscriber;
import reactivestreams.Subscription;
import subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Subscriber wrapper that holds a Disposable resource and disposes it
 * on termination or cancellation.
 */
public final class ResourceSubscriber
        extends AtomicReference
        implements FlowableSubscriber, Disposable, Subscription {

    /** The active subscription. */
    public final AtomicReference upstream = new AtomicReference<>();

    /** The downstream subscriber. */
    public final Subscriber downstream;

    /**
     * Constructs an ResourceSubscriber with the given required Subscriber.
     * @param downstream the downstream Subscriber, not null (not verified)
     */
    public ResourceSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // setOnce keeps only the first subscription; downstream gets this wrapper, so its requests
        // and cancels route back through it.
        if (SubscriptionHelper.setOnce(this.upstream, s)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object n) {
        downstream.onNext(n);
    }

    @Override
    public void onError(Throwable t) {
        // The resource is disposed before downstream sees the terminal signal.
        DisposableHelper.dispose(this);
        downstream.onError(t);

    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(this);
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        // validate rejects n of zero or less before the stored upstream is asked.
        if (SubscriptionHelper.validate(n)) {
            ((Subscription) upstream.get()).request(n);
        }
    }

    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void dispose() {
        // Upstream is cancelled first, then the resource held in this reference is disposed.
        SubscriptionHelper.cancel(upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Reports only upstream cancellation: after onError or onComplete the resource is disposed
        // but this stays false.
        return upstream.get() == SubscriptionHelper.CANCELLED;
    }

    public void setResource(Disposable resource) {
        DisposableHelper.set(this, resource);
    }
}
