/*
 * Stand-in for androidx.sqlite's SupportSQLiteOpenHelper and its framework implementation: an
 * android.database.sqlite.SQLiteOpenHelper that hands create/upgrade/open to the Callback, built
 * from a Configuration.
 */
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SupportSQLiteOpenHelper {
    private final SQLiteOpenHelper helper;

    SupportSQLiteOpenHelper(Configuration configuration) {
        Callback callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new SupportSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new SupportSQLiteDatabase(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new SupportSQLiteDatabase(db));
            }
        };
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return new SupportSQLiteDatabase(helper.getWritableDatabase());
    }

    /** What happens when the database file is created, upgraded or opened. */
    public abstract static class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase database);

        public abstract void onUpgrade(SupportSQLiteDatabase database, int oldVersion, int newVersion);

        public void onOpen(SupportSQLiteDatabase database) {
        }
    }

    /** Context, file name and callback of a database; builder(context) starts one, name, callback, build() ends. */
    public static final class Configuration {
        final Context context;
        final String name;
        final Callback callback;

        private Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private Callback callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder callback(Callback callback) {
                this.callback = callback;
                return this;
            }

            public Configuration build() {
                // No check that a callback was set, unlike the library, which throws
                // IllegalArgumentException; here a missing callback fails later, when the helper
                // reads its version.
                return new Configuration(context, name, callback);
            }
        }
    }

    /** Makes the open helper of a configuration. */
    public static class Factory {
        public SupportSQLiteOpenHelper create(Configuration configuration) {
            return new SupportSQLiteOpenHelper(configuration);
        }
    }
}
