/*
 * Stand-in for androidx.lifecycle.LiveData: holds a value and hands each new one to its observers
 * on the main looper. The owner is the plain android.app.Activity the screens are; its observers
 * are removed when it is destroyed. Unlike the library it does not hold values back while the
 * activity is stopped.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private final List<Entry<T>> entries = new ArrayList<>();
    private T value;
    private int version;

    /** Adds an observer for the owner's life; a value already set reaches it on the main looper. */
    public void observe(Activity owner, Observer<? super T> observer) {
        if (owner.isDestroyed()) {
            return;
        }
        Entry<T> entry = new Entry<>(observer);
        entries.add(entry);
        OnDestroy.run(owner, () -> entries.remove(entry));
        if (version > 0) {
            new Handler(Looper.getMainLooper()).post(() -> deliver(entry));
        }
    }

    public T getValue() {
        return value;
    }

    /** Sets the value and hands it to every observer at once; call it on the main thread. */
    protected void setValue(T newValue) {
        // No main-thread check here; androidx throws IllegalStateException when setValue runs off
        // the main thread.
        value = newValue;
        version++;
        for (Entry<T> entry : new ArrayList<>(entries)) {
            deliver(entry);
        }
    }

    /** Sets the value from any thread: the setting runs on the main looper. */
    protected void postValue(T newValue) {
        // Each post sets its own value; androidx delivers only the last value posted before the
        // main thread runs.
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }

    private void deliver(Entry<T> entry) {
        if (entries.contains(entry) && entry.version < version) {
            entry.version = version;
            entry.observer.onChanged(value);
        }
    }

    private static final class Entry<T> {
        final Observer<? super T> observer;
        int version;

        Entry(Observer<? super T> observer) {
            this.observer = observer;
        }
    }
}
