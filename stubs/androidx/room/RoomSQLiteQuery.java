/*
 * Stand-in for Room's RoomSQLiteQuery: a query's SQL and its arguments, bound by type when it
 * runs. Room pools these objects; this makes a new one each time and release does nothing.
 */
package androidx.room;

import android.database.sqlite.SQLiteProgram;

public class RoomSQLiteQuery {
    private final String sql;
    private final Object[] arguments;

    private RoomSQLiteQuery(String sql, int argumentCount) {
        this.sql = sql;
        this.arguments = new Object[argumentCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    public void bindNull(int index) {
        arguments[index - 1] = null;
    }

    public void bindString(int index, String value) {
        arguments[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        arguments[index - 1] = value;
    }

    public String getSql() {
        return sql;
    }

    public void release() {
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < arguments.length; i++) {
            if (arguments[i] == null) {
                program.bindNull(i + 1);
            } else if (arguments[i] instanceof Long) {
                program.bindLong(i + 1, (Long) arguments[i]);
            } else {
                program.bindString(i + 1, (String) arguments[i]);
            }
        }
    }
}
