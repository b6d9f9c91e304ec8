/*
 * Each answer is a Flowable of one boolean; MovieDaoImpl answers both questions with an EXISTS
 * query.
 */
package dao;

import io.reactivex.Flowable;

/** Whether a live channel, or a category's channels, are stored. */
public interface MovieDao {
    Flowable<Boolean> hasStream(String streamId);

    Flowable<Boolean> hasCategory(String categoryId);
}
