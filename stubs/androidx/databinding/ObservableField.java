/*
 * Stand-in for androidx.databinding.ObservableField: holds one value (get/set). Nothing here
 * listens for changes, so it keeps no property callbacks.
 */
package androidx.databinding;

public class ObservableField<T> {
    private T value;

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
