/*
 * View models get it through BaseViewModel, subscribe on io() and observe on ui().
 */
package app.util;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler io();

    Scheduler ui();
}
