/*
 * In onCreate, initializes Prefs, builds the Room database and wraps it, with the api, logger and
 * preferences helpers, in one AppDataRepository. It then makes a ViewModelFactory over that
 * repository with the main-thread scheduler provider. Both are kept in static fields so activities
 * reach them without a reference to the application. They are null until onCreate has run, which
 * the platform does before any activity starts. The download tracker is instead built lazily, per
 * instance, on first request.
 */
package com.britetro.reviptv;

import android.app.Application;

import androidx.room.Room;

import com.britetro.reviptv.data.local.db.AppDatabase;
import com.britetro.reviptv.remote.AppApiHelper;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.shadeed.reviptv.itam.Prefs;

import app.repository.AppDataRepository;
import app.repository.DataManager;
import app.util.AppSchedulerProvider;
import app.util.DownloadCache;
import db.AppDbHelper;
import factory.ViewModelFactory;
import logging.Logger;
import prefs.AppPreferencesHelper;

/** The application: builds the data layer and the view model factory once, at start. */
public class QuickPlayerApp extends Application {

    private static ViewModelFactory viewModelFactory;
    private static DataManager dataManager;
    private DownloadCache downloadTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.init(this);
        // The database file name and the preferences name below are fixed; changing either opens a
        // new, empty store.
        AppDatabase database = Room.databaseBuilder(this, AppDatabase.class, "reviptv.db").build();
        dataManager = new AppDataRepository(new AppApiHelper(), this, new AppDbHelper(database),
                new Logger(), new AppPreferencesHelper(this, "reviptv"));
        viewModelFactory = new ViewModelFactory(dataManager, new AppSchedulerProvider());
    }

    public static ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    /** The data layer, for the plain screens that have no view model. */
    public static DataManager getDataManager() {
        return dataManager;
    }

    /** The renderers the Live TV player is built with (the stand-in player renders nothing). */
    public RenderersFactory buildRenderersFactory(boolean preferExtensionRenderer) {
        return new DefaultRenderersFactory(this);
    }

    /** The download tracker: which stream Uris have a finished download to play from. */
    public DownloadCache getDownloadTracker() {
        // Built on the first call and cached; its data source sends a user agent made from the
        // app_name string.
        if (downloadTracker == null) {
            downloadTracker = new DownloadCache(this,
                    new DefaultDataSourceFactory(this, Util.getUserAgent(this, getString(R.string.app_name))), new DownloadManager());
        }
        return downloadTracker;
    }
}
