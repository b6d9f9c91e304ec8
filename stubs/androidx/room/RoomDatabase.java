/*
 * Stand-in for Room's RoomDatabase (androidx.room), over android.database.sqlite: opens the
 * database through the open helper its generated subclass makes (h), and runs transactions,
 * queries and statements on it. No main-thread check, no query executors, no table observers.
 * The generated AppDatabase_Impl reaches it by shortened names, kept here: a (the open
 * database), h (the callbacks; none are added), g/h/m (what the subclass makes), r (on open),
 * b_2 (a callback).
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

import persistence.RoomSqlQuery;

public abstract class RoomDatabase {
    protected volatile SupportSQLiteDatabase a;
    protected List<b_2> h;
    private SupportSQLiteOpenHelper openHelper;
    private n_2 invalidationTracker;

    protected abstract n_2 g();

    protected abstract SupportSQLiteOpenHelper h(h_2 configuration);

    protected abstract Map<Class<?>, List<Class<?>>> m();

    public void init(h_2 configuration) {
        openHelper = h(configuration);
        invalidationTracker = g();
    }

    /** Called once the database is open; nothing observes its tables here. */
    protected void r(SupportSQLiteDatabase database) {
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

    public Cursor query(RoomSqlQuery query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().query(query, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    /** A database callback; the methods do nothing unless overridden. */
    public abstract static class b_2 {
        public void a(SupportSQLiteDatabase database) {
        }

        public void b(SupportSQLiteDatabase database) {
        }

        public void c(SupportSQLiteDatabase database) {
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
                T database = databaseClass.cast(Class.forName(databaseClass.getName() + "_Impl").getDeclaredConstructor().newInstance());
                database.init(new h_2(context, name));
                return database;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot make " + databaseClass.getName() + "_Impl", e);
            }
        }
    }
}
