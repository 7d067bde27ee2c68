/*
 * Subscribes second first, through a SingleFlatMapObserver that subscribes first only after second
 * delivers a value. If second fails, the error goes straight to the observer and first is never
 * subscribed.
 */
package rx.operators;

import reactive.Observer;
import reactive.ObservableBase;
import reactive.UpstreamSource;

public final class SingleFlatMapSource extends ObservableBase {

    public final UpstreamSource first;

    public final UpstreamSource second;

    public SingleFlatMapSource(UpstreamSource first, UpstreamSource second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        SingleFlatMapObserver parent = new SingleFlatMapObserver(observer, first);
        ((ObservableBase) second).subscribe(parent);
    }
}
