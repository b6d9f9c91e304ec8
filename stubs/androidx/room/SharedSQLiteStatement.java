/*
 * Stand-in for Room's SharedSQLiteStatement: compiles the subclass's SQL on acquire and closes
 * the statement on release (Room keeps one compiled statement for reuse; this compiles each time).
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        return database.compileStatement(createQuery());
    }

    public void release(SupportSQLiteStatement statement) {
        statement.close();
    }
}
