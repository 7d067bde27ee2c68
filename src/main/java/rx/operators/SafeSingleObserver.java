/*
 * Delivers at most one terminal signal. onSuccess and onError clear downstream before calling it,
 * so any later signal, or one that comes after dispose, finds null and is dropped. Once terminated
 * or disposed, upstream is replaced by DisposableHelper.DISPOSED.
 */
package rx.operators;

import reactive.Observer;
import disposables.Disposable;
import helpers.DisposableHelper;

public final class SafeSingleObserver implements Observer, Disposable {

    /**
     * There is no constructor, so the creator must set this before subscribing, because
     * onSubscribe calls it.
     */
    public Observer downstream;

    public Disposable upstream;

    @Override
    public void dispose() {
        // Cleared before upstream is disposed, so nothing reaches downstream from then on.
        downstream = null;
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onError(Throwable e) {
        upstream = DisposableHelper.DISPOSED;
        Observer downstream = this.downstream;
        if (downstream != null) {
            this.downstream = null;
            downstream.onError(e);
        }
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
        upstream = DisposableHelper.DISPOSED;
        Observer downstream = this.downstream;
        if (downstream != null) {
            this.downstream = null;
            downstream.onSuccess(item);
        }
    }
}
