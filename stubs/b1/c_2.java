/*
 * Stand-in for SupportSQLiteOpenHelper (androidx.sqlite) and its framework implementation under
 * the shortened names the generated code uses: an android.database.sqlite.SQLiteOpenHelper that
 * hands create/upgrade/open to the callback (a_2), built from a configuration (b_2).
 */
package b1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class c_2 {
    private final SQLiteOpenHelper helper;

    c_2(b_2 configuration) {
        a_2 callback = configuration.callback;
        helper = new SQLiteOpenHelper(configuration.context, configuration.name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(new b1.b_2(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(new b1.b_2(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(new b1.b_2(db));
            }
        };
    }

    public b1.b_2 getWritableDatabase() {
        return new b1.b_2(helper.getWritableDatabase());
    }

    /** What happens when the database file is created, upgraded or opened. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void onCreate(b1.b_2 database);

        public abstract void onUpgrade(b1.b_2 database, int oldVersion, int newVersion);

        public void onOpen(b1.b_2 database) {
        }
    }

    /** Context, file name and callback of a database; a(context) starts one, c name, b callback, a() ends. */
    public static final class b_2 {
        final Context context;
        final String name;
        final a_2 callback;

        private b_2(Context context, String name, a_2 callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder a(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context context;
            private String name;
            private a_2 callback;

            Builder(Context context) {
                this.context = context;
            }

            public Builder c(String name) {
                this.name = name;
                return this;
            }

            public Builder b(a_2 callback) {
                this.callback = callback;
                return this;
            }

            public b_2 a() {
                return new b_2(context, name, callback);
            }
        }
    }

    /** Makes the open helper of a configuration. */
    public static class Factory {
        public c_2 a(b_2 configuration) {
            return new c_2(configuration);
        }
    }
}
