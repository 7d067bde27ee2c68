/*
 * Subscribes each observer straight to the stored source without wrapping; the cast requires
 * source to be an ObservableBase.
 */
package rx.operators;

import reactive.Observer;
import reactive.ObservableBase;
import reactive.UpstreamSource;

public final class PassthroughSource extends ObservableBase {

    public final UpstreamSource source;

    public PassthroughSource(UpstreamSource source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ((ObservableBase) source).subscribe(observer);
    }
}
