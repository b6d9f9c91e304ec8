/*
 * Part of the androidx.lifecycle stand-in (no such class in the library): runs a task once when
 * the given activity is destroyed, through Application.ActivityLifecycleCallbacks.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class OnDestroy {
    private OnDestroy() {
    }

    static void run(Activity owner, Runnable task) {
        Application app = owner.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity == owner) {
                    app.unregisterActivityLifecycleCallbacks(this);
                    task.run();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }
}
