/*
 * Stores LiveFavorite records keyed by text and a number; the three Boolean queries answer
 * synchronously, and loadEntry reads a record as a Single.
 */
package app.dao;

import io.reactivex.Single;

import model.LiveFavorite;

public interface RecordDao {
    Boolean queryFlag(String text, int number);

    void update(LiveFavorite favorite);

    Boolean queryEnabled(String text, int number);

    Boolean queryVisible(String text, int number);

    void insert(LiveFavorite favorite);

    Single<LiveFavorite> loadEntry(String text, int number);
}
