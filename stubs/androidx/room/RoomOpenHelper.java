/*
 * Stand-in for Room's RoomOpenHelper: the open-helper callback that lets the generated Delegate
 * create the tables on the first open (createAllTables, then onCreate) and starts it on every
 * open (onOpen). There is only schema version 1: an upgrade fails as Room's does without a
 * migration. The identity hash is not stored or checked.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private final Delegate delegate;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase database) {
        // Creates the tables without first testing whether the file is empty, unlike Room, which
        // checks a non-empty file with onValidateSchema instead.
        delegate.createAllTables(database);
        delegate.onCreate(database);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase database, int oldVersion, int newVersion) {
        throw new IllegalStateException("no migration from " + oldVersion + " to " + newVersion);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase database) {
        delegate.onOpen(database);
    }

    /** The generated schema delegate: createAllTables, dropAllTables, onCreate (created), onOpen (opened), onPreMigrate/onPostMigrate (around a migration), onValidateSchema (check the schema). */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void createAllTables(SupportSQLiteDatabase database);

        public abstract void dropAllTables(SupportSQLiteDatabase database);

        protected abstract void onCreate(SupportSQLiteDatabase database);

        public abstract void onOpen(SupportSQLiteDatabase database);

        public abstract void onPreMigrate(SupportSQLiteDatabase database);

        public abstract void onPostMigrate(SupportSQLiteDatabase database);

        protected abstract ValidationResult onValidateSchema(SupportSQLiteDatabase database);
    }

    /** The result of a schema check. */
    public static class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
