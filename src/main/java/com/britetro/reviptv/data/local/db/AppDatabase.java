/*
 * Room database with one DAO getter per data kind; Room generates the subclass that implements
 * each abstract getter. The application builds it once and hands it to AppDbHelper.
 */
package com.britetro.reviptv.data.local.db;

import androidx.room.RoomDatabase;

import app.dao.ConfigDao;
import app.dao.ItemDao;
import app.dao.RecordDao;
import app.dao.RecordDao2;
import dao.ChannelDao;
import dao.EntryDaoContract;
import dao.MovieDao;

/** The app's database; made with Room.databaseBuilder(context, AppDatabase.class, name).build(). */
public abstract class AppDatabase extends RoomDatabase {
    public abstract RecordDao getRecordDao();

    public abstract ItemDao getItemDao();

    public abstract ChannelDao getChannelDao();

    public abstract MovieDao getMovieDao();

    public abstract RecordDao2 getRecordDao2();

    public abstract ConfigDao getConfigDao();

    public abstract EntryDaoContract getEntryDao();
}
