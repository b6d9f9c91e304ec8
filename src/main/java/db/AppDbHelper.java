/*
 * Implements DbHelper by forwarding each call to one DAO taken from AppDatabase. It adds no
 * caching, threading or transactions of its own, and each call fetches its DAO afresh. Return
 * types pass through unchanged: the Boolean checks block the caller, while Single and Flowable
 * results are the DAO's own.
 */
package db;

import com.britetro.reviptv.data.local.db.AppDatabase;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import model.Channel;
import model.LiveFavorite;
import model.MovieCategory;
import model.MovieItem;
import model.SeriesItem;

/** DbHelper over AppDatabase's DAOs. */
public class AppDbHelper implements DbHelper {
    private final AppDatabase database;

    public AppDbHelper(AppDatabase database) {
        this.database = database;
    }

    /**
     * sync fetches nothing; it only deletes every row through the config DAO.
     */
    @Override
    public void sync() {
        database.getConfigDao().deleteAll();
    }

    /**
     * The three Boolean checks take the same key and type but ask the record DAO different
     * queries: queryFlag, queryEnabled and queryVisible.
     */
    @Override
    public Boolean hasEntry(String key, int type) {
        return database.getRecordDao().queryFlag(key, type);
    }

    @Override
    public Boolean hasRecord(String key, int type) {
        return database.getRecordDao().queryEnabled(key, type);
    }

    @Override
    public Boolean checkRecord(String key, int type) {
        return database.getRecordDao().queryVisible(key, type);
    }

    @Override
    public void insertRecord(LiveFavorite favorite) {
        database.getRecordDao().insert(favorite);
    }

    @Override
    public void updateRecord(LiveFavorite favorite) {
        database.getRecordDao().update(favorite);
    }

    @Override
    public Single<LiveFavorite> findOne(String key, int type) {
        return database.getRecordDao().loadEntry(key, type);
    }

    @Override
    public void replaceItems(List<Channel> list) {
        database.getItemDao().insertAll(list);
    }

    @Override
    public Single<List<Channel>> loadPending() {
        return database.getItemDao().getAll();
    }

    @Override
    public void flushPending() {
        database.getItemDao().deleteAll();
    }

    /**
     * storeAll through deleteAll all go to getRecordDao2, which is a different DAO from
     * getRecordDao.
     */
    @Override
    public void storeAll(List<MovieItem> list) {
        database.getRecordDao2().insertAll(list);
    }

    @Override
    public Single<List<MovieItem>> loadItems() {
        return database.getRecordDao2().getAllEntries();
    }

    @Override
    public Boolean exists(String key) {
        return database.getRecordDao2().existsByKey(key);
    }

    @Override
    public void removeItem(int id, String key) {
        database.getRecordDao2().deleteByIdAndKey(id, key);
    }

    @Override
    public void deleteAll() {
        database.getRecordDao2().deleteAll();
    }

    @Override
    public void saveSeries(List<SeriesItem> list) {
        database.getEntryDao().insert(list);
    }

    @Override
    public Single<List<SeriesItem>> loadSeries() {
        return database.getEntryDao().observeAll();
    }

    @Override
    public Single<List<SeriesItem>> loadByKey(String key) {
        return database.getEntryDao().observeByKey(key);
    }

    @Override
    public Single<List<MovieItem>> queryByKey(String key) {
        return database.getEntryDao().observeSummaries(key);
    }

    @Override
    public Boolean isPresent(String key) {
        return database.getEntryDao().isPresent(key);
    }

    /**
     * This calls deleteByKey, so entries matching the type and key are removed and nothing is
     * written.
     */
    @Override
    public void updateItem(int type, String key) {
        database.getEntryDao().deleteByKey(type, key);
    }

    /**
     * clearTable empties the entry table, while deleteAll above empties the getRecordDao2 table,
     * so the two methods are not interchangeable.
     */
    @Override
    public void clearTable() {
        database.getEntryDao().deleteAll();
    }

    /**
     * The channel methods reach ChannelDao: findAll filters by category id, and queryCategories
     * matches channel names by substring rather than matching categories.
     */
    @Override
    public void saveItems(List<MovieCategory> list) {
        database.getChannelDao().insertAll(list);
    }

    @Override
    public Single<List<MovieCategory>> loadAll() {
        return database.getChannelDao().getAll();
    }

    @Override
    public Single<List<MovieCategory>> findAll(String categoryId) {
        return database.getChannelDao().getByCategory(categoryId);
    }

    @Override
    public Single<List<MovieCategory>> queryCategories(String name) {
        return database.getChannelDao().search(name);
    }

    /**
     * refresh only deletes every stored channel; no reload follows here.
     */
    @Override
    public void refresh() {
        database.getChannelDao().deleteAll();
    }

    @Override
    public void clearAll() {
        // These are two separate deletes with no transaction around them here, so if the channel
        // delete throws, the item rows are already gone.
        database.getItemDao().deleteAll();
        database.getChannelDao().deleteAll();
    }

    @Override
    public Flowable<Boolean> loadAllFlags() {
        // True means there are no channel rows: the flag is ChannelDao's isEmpty stream, so a
        // filled table gives false.
        return database.getChannelDao().isEmpty();
    }

    @Override
    public Flowable<Boolean> checkExists(String streamId) {
        // Both existence checks go to MovieDao, which queries live_streams by stream id or by
        // category id.
        return database.getMovieDao().hasStream(streamId);
    }

    @Override
    public Flowable<Boolean> existsItem(String categoryId) {
        return database.getMovieDao().hasCategory(categoryId);
    }
}
