/*
 * For each subscriber, wraps the observer in a ForwardingObserver and subscribes that wrapper to
 * the stored publisher.
 */
package rx.operators;

import reactive.ObservableBase;
import reactive.Observer;
import streams.Publisher;

public final class PublisherSource extends ObservableBase {

    public final Publisher publisher;

    public PublisherSource(Publisher publisher) {
        this.publisher = publisher;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        ForwardingObserver parent = new ForwardingObserver(observer);
        publisher.subscribe(parent);
    }
}
