/*
 * Stand-in for SupportSQLiteDatabase (androidx.sqlite) under the shortened name the generated
 * code uses, over android.database.sqlite.SQLiteDatabase: i runs a statement; the rest is
 * what the Room stand-in calls.
 */
package b1;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import persistence.RoomSqlQuery;
import sqlite.SqliteStatement;

public class b_2 {
    private final SQLiteDatabase database;

    public b_2(SQLiteDatabase database) {
        this.database = database;
    }

    public void i(String sql) {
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
    public Cursor query(RoomSqlQuery query, CancellationSignal signal) {
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.getSql(), new String[0], null, signal);
    }

    public SqliteStatement compileStatement(String sql) {
        return new SqliteStatement(database.compileStatement(sql));
    }
}
