/*
 * Stand-in for androidx.lifecycle.MutableLiveData: a LiveData whose value anyone may set.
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
}
