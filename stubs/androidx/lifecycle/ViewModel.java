/*
 * Stand-in for androidx.lifecycle.ViewModel: ViewModelProviders clears it (onCleared) when the
 * activity it was made for is destroyed.
 */
package androidx.lifecycle;

public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
