/*
 * Subscribes each observer through a PassthroughObserver, so signals pass unchanged but the
 * observer receives that wrapper instead of the source's own disposable.
 */
package rx.operators;

import reactive.Observer;
import reactive.ObservableBase;
import reactive.UpstreamSource;

public final class WrappingSource extends ObservableBase {

    public final UpstreamSource source;

    public WrappingSource(UpstreamSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        PassthroughObserver parent = new PassthroughObserver(observer);
        ((ObservableBase) source).subscribe(parent);
    }
}
