/*
 * Stores MovieItem rows: bulk insert and clear, delete one by id and key, a synchronous key check,
 * and Single reads by key, by tag or of everything.
 */
package app.dao;

import io.reactivex.Single;

import java.util.List;

import model.MovieItem;

public interface RecordDao2 {
    void deleteAll();

    void insertAll(List<MovieItem> movies);

    void deleteByIdAndKey(int id, String key);

    Boolean existsByKey(String key);

    Single<List<MovieItem>> getEntriesByKey(String key);

    Single<List<MovieItem>> getAllEntries();

    Single<List<MovieItem>> getEntriesByTag(String key);
}
