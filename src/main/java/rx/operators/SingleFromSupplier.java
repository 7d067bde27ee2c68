/*
 * Emits one value taken from supplier when a subscriber arrives. The observer first receives an
 * empty disposable, and the supplier is skipped entirely if the observer disposes it inside
 * onSubscribe.
 */
package rx.operators;

import reactive.Observer;
import reactive.ObservableBase;
import disposables.Disposable;
import exceptions.Exceptions;
import functions.Supplier;
import plugins.RxPlugins;

import java.util.Objects;

public final class SingleFromSupplier extends ObservableBase {
    public final Supplier supplier;

    public SingleFromSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Disposable d = Disposable.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }

        Object value;

        try {
            // A null result is treated like a thrown error. While still subscribed, errors go to
            // onError; otherwise they go to RxPlugins.onError. Fatal ones are rethrown first.
            value = supplier.get();
            Objects.requireNonNull(value, "The supplier returned a null value");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            if (!d.isDisposed()) {
                observer.onError(ex);
            } else {
                RxPlugins.onError(ex);
            }
            return;
        }

        // Disposal during get() suppresses the value.
        if (!d.isDisposed()) {
            observer.onSuccess(value);
        }
    }
}
