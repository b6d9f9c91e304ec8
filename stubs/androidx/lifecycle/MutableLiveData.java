/*
 * Stand-in for androidx.lifecycle.MutableLiveData: a LiveData whose value anyone may set.
 * `k` is the shortened name the view models call setValue by: their callers run on the main thread
 * and read the delivered value at once.
 */
package androidx.lifecycle;

public class MutableLiveData<T> extends LiveData<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public void k(T value) {
        setValue(value);
    }
}
