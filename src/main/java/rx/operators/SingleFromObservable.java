/*
 * Wraps each observer in a SafeSingleObserver, setting its downstream before subscribing because
 * onSubscribe reads it, so the observer gets at most one terminal signal.
 */
package rx.operators;

import reactive.Observer;
import reactive.ObservableBase;
import reactive.UpstreamSource;

public final class SingleFromObservable extends ObservableBase {
    public final UpstreamSource source;

    public SingleFromObservable(UpstreamSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        SafeSingleObserver parent = new SafeSingleObserver();
        parent.downstream = observer;
        ((ObservableBase) this.source).subscribe(parent);
    }
}
