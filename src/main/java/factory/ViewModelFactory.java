/*
 * Builds view models by reflection and gives each one the same DataManager and SchedulerProvider
 * that this factory holds. A class is refused unless it has a public constructor taking exactly
 * those two parameter types.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.DataManager;
import app.util.SchedulerProvider;

import java.lang.reflect.InvocationTargetException;

/** Builds every screen's view model from the app's data manager and schedulers. */
public class ViewModelFactory implements ViewModelProvider.Factory {

    private final DataManager dataManager;
    private final SchedulerProvider schedulerProvider;

    public ViewModelFactory(DataManager dataManager, SchedulerProvider schedulerProvider) {
        this.dataManager = dataManager;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(DataManager.class, SchedulerProvider.class)
                    .newInstance(dataManager, schedulerProvider);
        } catch (InvocationTargetException e) {
            // If a constructor threw, its cause is unwrapped. A RuntimeException is rethrown
            // unchanged, while a checked exception or an Error is wrapped in a new
            // RuntimeException. This catch has to come before the ReflectiveOperationException
            // one, because that is its superclass.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown view model class: " + modelClass.getName(), e);
        }
    }
}
