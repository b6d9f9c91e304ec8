/*
 * Declares storage for series entries: insert lists, delete by type and key or delete everything,
 * read all entries or those for one key as one-shot Singles, and check a key synchronously.
 */
package dao;

import io.reactivex.Single;

import java.util.List;

import model.MovieItem;
import model.SeriesItem;

public interface EntryDaoContract {
    void insert(List<SeriesItem> items);

    void deleteByKey(int type, String key);

    void deleteAll();

    Single<List<MovieItem>> observeSummaries(String key);

    Single<List<SeriesItem>> observeAll();

    Single<List<SeriesItem>> observeByKey(String key);

    Boolean isPresent(String key);
}
