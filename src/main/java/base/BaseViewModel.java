/*
 * Holds what every view model shares: the data layer, the schedulers, a CompositeDisposable for
 * its subscriptions, a navigator set by the screen, and a LiveData loading flag. Every
 * subscription added to the composite is disposed when the ViewModel is cleared, so its callbacks
 * stop once the screen is gone.
 */
package base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.DataManager;
import app.util.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel<N> extends ViewModel {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Set by the screen; subclasses call it from result callbacks, so it must be set before a load
     * finishes.
     */
    private N navigator;

    public BaseViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public DataManager getDataManager() {
        return dataManager;
    }

    public boolean isLoading() {
        // A null value, before the first setIsLoading call, counts as not loading.
        return Boolean.TRUE.equals(isLoading.getValue());
    }

    /** The loading state the screen's progress dialog follows. */
    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public void setIsLoading(boolean isLoading) {
        // LiveData.setValue must run on the main thread; the callers in this code call it from
        // ui-observed callbacks or screen setup.
        this.isLoading.setValue(isLoading);
    }

    public N getNavigator() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    public SchedulerProvider getSchedulerProvider() {
        return schedulerProvider;
    }
}
