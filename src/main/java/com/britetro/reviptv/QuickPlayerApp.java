package com.britetro.reviptv;

import android.app.Application;

import androidx.room.Room;

import com.britetro.reviptv.data.local.db.AppDatabase;
import com.britetro.reviptv.remote.AppApiHelper;
import com.shadeed.reviptv.itam.Prefs;

import app.repository.AppDataRepository;
import app.repository.DataManager;
import app.util.AppSchedulerProvider;
import db.AppDbHelper;
import factory.ViewModelFactory;
import logging.Logger;
import prefs.AppPreferencesHelper;

/** The application: builds the data layer and the view model factory once, at start. */
public class QuickPlayerApp extends Application {

    private static ViewModelFactory viewModelFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.init(this);
        AppDatabase database = Room.databaseBuilder(this, AppDatabase.class, "reviptv.db").build();
        DataManager dataManager = new AppDataRepository(new AppApiHelper(), this, new AppDbHelper(database),
                new Logger(), new AppPreferencesHelper(this, "reviptv"));
        viewModelFactory = new ViewModelFactory(dataManager, new AppSchedulerProvider());
    }

    public static ViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }
}
