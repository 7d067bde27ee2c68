/*
 * Waits for one value from the upstream it is subscribed to, then subscribes the stored source
 * with an InnerObserver built from itself and the downstream. Upstream errors go straight
 * downstream. The AtomicReference it extends holds the upstream Disposable, and setOnce stores
 * only the first one before signalling downstream.
 */
package rx.operators;

import reactive.Observer;
import reactive.ObservableBase;
import reactive.UpstreamSource;
import disposables.Disposable;
import helpers.DisposableHelper;
import observers.InnerObserver;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapObserver extends AtomicReference implements Observer, Disposable {
    
    public final Observer downstream;

    public final UpstreamSource source;

    public SingleFlatMapObserver(Observer downstream, UpstreamSource source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable)get());
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object t) {
        InnerObserver parent = new InnerObserver(this, downstream);
        ((ObservableBase) source).subscribe(parent);
    }
}
