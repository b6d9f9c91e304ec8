/*
 * Declares storage for live channels, kept as MovieCategory rows. It covers bulk insert and
 * delete, one-shot lists of all channels, by category or by name, and a stream telling whether any
 * are stored.
 */
package dao;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

import model.MovieCategory;

/** The live channels. */
public interface ChannelDao {
    void insertAll(List<MovieCategory> channels);

    Single<List<MovieCategory>> getAll();

    Single<List<MovieCategory>> getByCategory(String categoryId);

    Single<List<MovieCategory>> search(String name);

    void deleteAll();

    Flowable<Boolean> isEmpty();
}
