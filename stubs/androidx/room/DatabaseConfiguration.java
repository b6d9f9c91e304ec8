/*
 * Stand-in for Room's DatabaseConfiguration: the open-helper factory, the context and the
 * database name.
 */
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class DatabaseConfiguration {
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final Context context;
    public final String name;

    public DatabaseConfiguration(Context context, String name) {
        // Always the framework open-helper factory, where Room takes the factory from its builder.
        this.sqliteOpenHelperFactory = new SupportSQLiteOpenHelper.Factory();
        this.context = context;
        this.name = name;
    }
}
