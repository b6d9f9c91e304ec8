/*
 * Stand-in for androidx.lifecycle.ViewModelProvider: hands out one view model per class for one
 * activity, made by the factory the first time it is asked for.
 */
package androidx.lifecycle;

import java.util.Map;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    private final Map<Class<?>, ViewModel> store;
    private final Factory factory;

    ViewModelProvider(Map<Class<?>, ViewModel> store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    /**
     * Classes without a canonical name work here; androidx throws IllegalArgumentException for
     * them.
     */
    public <T extends ViewModel> T get(Class<T> modelClass) {
        ViewModel model = store.get(modelClass);
        if (model == null) {
            model = factory.create(modelClass);
            store.put(modelClass, model);
        }
        return modelClass.cast(model);
    }
}
