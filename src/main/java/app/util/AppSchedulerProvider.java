/*
 * Supplies the schedulers the Rx chains use: RxJava's shared io pool for work, and the main thread
 * for results.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulerProvider implements SchedulerProvider {

    /**
     * Posts each task to the main looper's Handler; it is built once and every ui() call returns
     * it.
     */
    private final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return mainThread;
    }
}
