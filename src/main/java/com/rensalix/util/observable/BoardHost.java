package com.rensalix.util.observable;

import com.rensalix.util.callback.Factory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds a value that is set later; a subscriber gets it at once if it is set, and each new value.
 */
public final class BoardHost<T> {

    /**
     * A copy-on-write list lets a subscriber subscribe during set without breaking the loop; it
     * joins the next set.
     */
    private final List<Factory<? super T>> subscribers = new CopyOnWriteArrayList<>();
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        // Every subscriber is told of each set, null included.
        this.value = value;
        for (Factory<? super T> subscriber : subscribers) {
            subscriber.accept(value);
        }
    }

    public void subscribe(Factory<? super T> subscriber) {
        // Added before delivery, so the subscriber also gets every later value.
        subscribers.add(subscriber);
        // No delivery while the value is null; the first set delivers it.
        if (value != null) {
            subscriber.accept(value);
        }
    }
}
