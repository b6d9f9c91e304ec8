/*
 * Stores Channel rows: clear them all, insert a list, or read them all back as a Single.
 */
package app.dao;

import io.reactivex.Single;

import java.util.List;

import model.Channel;

public interface ItemDao {
    void deleteAll();

    void insertAll(List<Channel> list);

    Single<List<Channel>> getAll();
}
