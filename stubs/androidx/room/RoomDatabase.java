/*
 * Stand-in for Room's RoomDatabase (androidx.room), over android.database.sqlite: opens the
 * database through the open helper its generated subclass makes (createOpenHelper), and runs
 * transactions, queries and statements on it. No main-thread check, no query executors, no
 * table observers. mDatabase is the open database; mCallbacks holds the callbacks, and none
 * are added.
 */
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.Map;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase mDatabase;
    protected List<Callback> mCallbacks;
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;

    protected abstract InvalidationTracker createInvalidationTracker();

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract Map<Class<?>, List<Class<?>>> getRequiredTypeConverters();

    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
    }

    /** Called once the database is open; nothing observes its tables here. */
    protected void internalInitInvalidationTracker(SupportSQLiteDatabase database) {
    }

    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        openHelper.getWritableDatabase().endTransaction();
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().query(query, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    /** A database callback; the methods do nothing unless overridden. */
    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase database) {
        }

        public void onDestructiveMigration(SupportSQLiteDatabase database) {
        }

        public void onOpen(SupportSQLiteDatabase database) {
        }
    }

    /** Builds a database the way Room does: makes the generated {@code <class>_Impl} and opens it by name. */
    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> databaseClass;
        private final String name;

        Builder(Context context, Class<T> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public T build() {
            try {
                // Seeks getName() plus _Impl, so a nested class Outer.Db is looked up as
                // Outer$Db_Impl, unlike Room, which replaces the dots of the nested name and seeks
                // Outer_Db_Impl.
                T database = databaseClass.cast(Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance());
                database.init(new DatabaseConfiguration(context, name));
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot make " + databaseClass.getName() + "_Impl", e);
            }
        }
    }
}
