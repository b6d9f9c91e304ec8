/*
 * Stand-in for Room's RxRoom: runs a DAO's query when the Rx type is subscribed to. The Flowable
 * gives the query's answer once; it does not watch the tables for later changes as Room's does.
 */
package androidx.room;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    public static <T> Flowable<T> createFlowable(Callable<T> callable) {
        return Flowable.fromCallable(callable);
    }
}
