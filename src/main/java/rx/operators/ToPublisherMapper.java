/*
 * A singleton mapper that wraps an UpstreamSource in a new SourceToPublisher. The generic apply
 * casts its argument, so any other type throws ClassCastException.
 */
package rx.operators;

import reactive.UpstreamSource;
import streams.Publisher;
import functions.Mapper;

public enum ToPublisherMapper implements Mapper {
    INSTANCE;

    @Override
    public Object apply(Object t) {
        return apply((UpstreamSource) t);
    }

    public Publisher apply(UpstreamSource t) {
        return new SourceToPublisher(t);
    }
}
