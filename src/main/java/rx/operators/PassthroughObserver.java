/*
 * Relays a single value or error from upstream to downstream unchanged. In onSubscribe it passes
 * itself downstream, so the downstream sees this wrapper rather than the upstream handle; dispose
 * and isDisposed delegate to that handle.
 */
package rx.operators;

import reactive.Observer;
import disposables.Disposable;
import helpers.DisposableHelper;

public final class PassthroughObserver implements Observer, Disposable {

    public final Observer downstream;

    public Disposable upstream;

    public PassthroughObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have stored the handle first.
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
        downstream.onSuccess(item);
    }
}
