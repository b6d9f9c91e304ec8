/*
 * Stand-in for Room's RoomOpenHelper under the shortened name AppDatabase_Impl uses: the
 * open-helper callback that lets the generated delegate (a_2) create the tables on the first
 * open (a, then c) and starts it on every open (d). There is only schema version 1: an upgrade
 * fails as Room's does without a migration. The identity hash is not stored or checked.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class g0_2 extends SupportSQLiteOpenHelper.Callback {
    private final a_2 delegate;

    public g0_2(h_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        delegate.a(database);
        delegate.c(database);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase database, int oldVersion, int newVersion) {
        throw new IllegalStateException("no migration from " + oldVersion + " to " + newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        delegate.d(database);
    }

    /** The generated schema delegate: a create tables, b drop tables, c created, d opened, e/f around a migration, g check the schema. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(SupportSQLiteDatabase database);

        public abstract void b(SupportSQLiteDatabase database);

        protected abstract void c(SupportSQLiteDatabase database);

        public abstract void d(SupportSQLiteDatabase database);

        public abstract void e(SupportSQLiteDatabase database);

        public abstract void f(SupportSQLiteDatabase database);

        protected abstract b_2 g(SupportSQLiteDatabase database);
    }

    /** The result of a schema check. */
    public static class b_2 {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public b_2(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
