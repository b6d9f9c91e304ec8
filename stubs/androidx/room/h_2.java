/*
 * Stand-in for Room's DatabaseConfiguration under the shortened name AppDatabase_Impl uses:
 * a (the open-helper factory), b (the context), c (the database name).
 */
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class h_2 {
    public final SupportSQLiteOpenHelper.Factory a;
    public final Context b;
    public final String c;

    public h_2(Context context, String name) {
        this.a = new SupportSQLiteOpenHelper.Factory();
        this.b = context;
        this.c = name;
    }
}
