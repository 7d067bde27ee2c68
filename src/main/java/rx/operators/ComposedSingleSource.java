/*
 * For each subscriber, builds a SourceObserver from that observer and the stored source, and
 * subscribes it to the publisher. The source itself is not subscribed here; it is only handed to
 * SourceObserver.
 */
package rx.operators;

import reactive.ObservableBase;
import reactive.Observer;
import reactive.UpstreamSource;
import streams.Publisher;

public final class ComposedSingleSource extends ObservableBase {
    public final UpstreamSource source;

    public final Publisher publisher;

    public ComposedSingleSource(UpstreamSource source, Publisher publisher) {
        this.source = source;
        this.publisher = publisher;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        SourceObserver parent = new SourceObserver(observer, source);
        publisher.subscribe(parent);
    }
}
