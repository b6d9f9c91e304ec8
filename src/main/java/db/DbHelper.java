/*
 * Declares every local read and write the app makes. AppDbHelper maps each group of methods to one
 * DAO: config, records, items, a second record store, series entries, channels and existence
 * checks. Void and Boolean methods run synchronously; Single and Flowable methods return the DAO's
 * reactive results.
 */
package db;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import model.Channel;
import model.LiveFavorite;
import model.MovieCategory;
import model.MovieItem;
import model.SeriesItem;

/** The app's local database. */
public interface DbHelper {
    void sync();

    Boolean hasEntry(String key, int type);

    Boolean hasRecord(String key, int type);

    Boolean checkRecord(String key, int type);

    void insertRecord(LiveFavorite favorite);

    void updateRecord(LiveFavorite favorite);

    Single<LiveFavorite> findOne(String key, int type);

    /**
     * replaceItems, loadPending and flushPending all use the item table, which clearAll also
     * empties.
     */
    void replaceItems(List<Channel> list);

    Single<List<Channel>> loadPending();

    void flushPending();

    void storeAll(List<MovieItem> list);

    Single<List<MovieItem>> loadItems();

    Boolean exists(String key);

    void removeItem(int id, String key);

    void deleteAll();

    void saveSeries(List<SeriesItem> list);

    Single<List<SeriesItem>> loadSeries();

    Single<List<SeriesItem>> loadByKey(String key);

    Single<List<MovieItem>> queryByKey(String key);

    Boolean isPresent(String key);

    void updateItem(int type, String key);

    void clearTable();

    void saveItems(List<MovieCategory> list);

    Single<List<MovieCategory>> loadAll();

    Single<List<MovieCategory>> findAll(String categoryId);

    Single<List<MovieCategory>> queryCategories(String name);

    void refresh();

    void clearAll();

    /**
     * loadAllFlags reports emptiness: true means no channels are stored.
     */
    Flowable<Boolean> loadAllFlags();

    Flowable<Boolean> checkExists(String streamId);

    Flowable<Boolean> existsItem(String categoryId);
}
