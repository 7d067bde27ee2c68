/*
 * A singleton supplier that returns a new NoSuchElementException on each call, so no exception
 * instance is shared between failures.
 */
package rx.operators;

import functions.Supplier;

import java.util.NoSuchElementException;

public enum NoSuchElementSupplier implements Supplier {
    INSTANCE;

    @Override
    public NoSuchElementException get() {
        return new NoSuchElementException();
    }
}
