/*
 * Stand-in for androidx.sqlite's SupportSQLiteDatabase, over android.database.sqlite.SQLiteDatabase:
 * execSQL runs a statement; the rest is what the Room stand-in calls.
 */
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

/**
 * Unlike androidx.sqlite, where this is an interface and query takes a SupportSQLiteQuery, here it
 * is a class over one SQLiteDatabase.
 */
public class SupportSQLiteDatabase {
    private final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    /** Runs the query with its arguments bound by type. */
    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), new String[0], null, signal);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return new SupportSQLiteStatement(database.compileStatement(sql));
    }
}
