/*
 * Stand-in for androidx.sqlite's SupportSQLiteStatement, over android.database.sqlite.SQLiteStatement.
 */
package androidx.sqlite.db;

import android.database.sqlite.SQLiteStatement;

/**
 * An interface in androidx.sqlite; here a class forwarding to one SQLiteStatement.
 */
public class SupportSQLiteStatement {
    private final SQLiteStatement statement;

    public SupportSQLiteStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public void close() {
        statement.close();
    }
}
