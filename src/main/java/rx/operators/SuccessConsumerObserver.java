/*
 * Relays upstream signals unchanged and, after each value has gone downstream, passes the same
 * value to consumer. In onSubscribe it passes itself down, so disposal reaches the stored upstream
 * handle.
 */
package rx.operators;

import reactive.Observer;
import disposables.Disposable;
import exceptions.Exceptions;
import functions.Consumer;
import helpers.DisposableHelper;
import plugins.RxPlugins;

public final class SuccessConsumerObserver implements Observer, Disposable {

    public final Observer downstream;

    public final Consumer consumer;

    public Disposable upstream;

    public SuccessConsumerObserver(Observer downstream, Consumer consumer) {
        this.downstream = downstream;
        this.consumer = consumer;
    }

    @Override
    public void dispose() {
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
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object item) {
        // Downstream is called before the consumer, so the consumer runs only after downstream has
        // handled the value.
        downstream.onSuccess(item);

        // Consumer failures cannot reach downstream, which already has its value; they go to
        // RxPlugins.onError once fatal errors are rethrown.
        try {
            consumer.accept(item);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            RxPlugins.onError(ex);
        }

    }

}
