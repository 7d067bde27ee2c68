/*
 * Maps the one value from upstream through selector into a Notification and replays it to a
 * SingleObserver. A value notification becomes onSuccess, a completion becomes onComplete, and
 * anything else becomes onError. It passes itself downstream, so disposal reaches the stored
 * upstream handle.
 */
package rx.operators;

import reactive.Notification;
import reactive.Observer;
import reactive.SingleObserver;
import disposables.Disposable;
import exceptions.Exceptions;
import functions.Mapper;
import helpers.DisposableHelper;

import java.util.Objects;

public final class NotificationMapObserver implements Observer, Disposable {

    public final SingleObserver downstream;

    public final Mapper selector;

    public Disposable upstream;

    public NotificationMapObserver(SingleObserver downstream, Mapper selector) {
        this.downstream = downstream;
        this.selector = selector;
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have stored upstream first.
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        // Stores the handle and signals downstream only when DisposableHelper.validate accepts it.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object item) {

        SingleObserver downstream = this.downstream;

        Notification t;
        // If the selector throws, returns null, or returns something that is not a Notification,
        // the result is downstream.onError; fatal errors are rethrown first.
        try {
            Object result = selector.apply(item);
            Objects.requireNonNull(result, "The selector returned a null Notification");
            t = (Notification)result;
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }

        // Example: a notification holding the value 5 sends onSuccess(5).
        if (t.isOnNext()) {
            downstream.onSuccess(t.getValue());
        } else
        if (t.isOnComplete()) {
            downstream.onComplete();
        } else {
            downstream.onError(t.getError());
        }
    }
}
