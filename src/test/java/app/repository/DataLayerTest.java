/*
 * Each test drives one DataManager call and passes the failure to a shared assertion. Calls that
 * return Rx types deliver the failure as a stream error; the others throw it directly.
 */
package app.repository;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteException;


import com.britetro.reviptv.QuickPlayerApp;
import com.britetro.reviptv.data.local.db.AppDatabase;

import model.Channel;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each database job through AppDataRepository, AppDbHelper, the DAOs and the Room stand-in.
 * The schema's SQL is hidden (""), so SQLite refuses the first CREATE statement of
 * AppDatabase_Impl and every job ends in that SQLiteException.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private DataManager dataManager;

    @Before
    public void setUp() {
        dataManager = QuickPlayerApp.getDataManager();
    }

    /**
     * Passes only for a SQLiteException whose message contains "not an error" and whose stack has
     * a frame from a class named with AppDatabase's name plus _Impl. The |= keeps scanning the
     * whole stack, so any frame may match. The message is shown if the check fails.
     */
    private static void assertHiddenSchema(Throwable error) {
        assertTrue(error instanceof SQLiteException);
        assertTrue(error.getMessage(), error.getMessage().contains("not an error"));
        boolean fromCreateTables = false;
        for (StackTraceElement frame : error.getStackTrace()) {
            fromCreateTables |= frame.getClassName().startsWith(AppDatabase.class.getName() + "_Impl");
        }
        assertTrue("fails in AppDatabase_Impl's table creation", fromCreateTables);
    }

    @Test
    public void readEndsInTheSchemaError() {
        // The read returns a stream, so the error is taken from its test observer; get(0) fails
        // with IndexOutOfBoundsException if no error arrived.
        assertHiddenSchema(dataManager.getChannels().test().errors().get(0));
    }

    @Test
    public void writeEndsInTheSchemaError() {
        Channel channel = new Channel("1", "News", 1, "", "", 1, false, 0);
        // assertThrows checks the exception type and also returns the exception, so the same
        // object can go on to the shared checks.
        assertHiddenSchema(assertThrows(SQLiteException.class, () -> dataManager.saveChannels(Collections.singletonList(channel))));
    }

    @Test
    public void flagQueryEndsInTheSchemaError() {
        assertHiddenSchema(assertThrows(SQLiteException.class, () -> dataManager.isLocked("101", 1)));
    }

    @Test
    public void deleteEndsInTheSchemaError() {
        assertHiddenSchema(assertThrows(SQLiteException.class, () -> dataManager.clearStoredData()));
    }

    @Test
    public void updateCheckEndsInTheSchemaError() {
        assertHiddenSchema(dataManager.isUpdateNeeded().test().errors().get(0));
    }
}
