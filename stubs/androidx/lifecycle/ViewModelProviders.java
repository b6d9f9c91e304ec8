/*
 * Stand-in for androidx.lifecycle.ViewModelProviders: keeps a store of view models per activity
 * (a plain android.app.Activity here) and clears them when that activity is destroyed.
 */
package androidx.lifecycle;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProviders {
    private static final Map<Activity, Map<Class<?>, ViewModel>> STORES = new WeakHashMap<>();

    private ViewModelProviders() {
    }

    public static ViewModelProvider of(Activity activity, ViewModelProvider.Factory factory) {
        Map<Class<?>, ViewModel> store = STORES.get(activity);
        if (store == null) {
            Map<Class<?>, ViewModel> created = new HashMap<>();
            STORES.put(activity, created);
            OnDestroy.run(activity, () -> {
                STORES.remove(activity);
                for (ViewModel model : created.values()) {
                    model.clear();
                }
            });
            store = created;
        }
        return new ViewModelProvider(store, factory);
    }
}
