/*
 * For each SingleObserver, subscribes a NotificationMapObserver with the mapper to the source, so
 * the source's value is turned into a Notification and replayed as success, completion or error.
 */
package rx.operators;

import reactive.ObservableBase;
import reactive.SingleBase;
import reactive.SingleObserver;
import functions.Mapper;

public final class SingleMapSource extends SingleBase {

    public final ObservableBase source;

    public final Mapper mapper;

    public SingleMapSource(ObservableBase source, Mapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(SingleObserver observer) {
        NotificationMapObserver parent = new NotificationMapObserver(observer, mapper);
        source.subscribe(parent);
    }
}
