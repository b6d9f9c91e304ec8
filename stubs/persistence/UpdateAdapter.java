/*
 * Stand-in for Room's EntityDeletionOrUpdateAdapter used for updates: binds the entity to the
 * update statement and runs it.
 */
package persistence;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class UpdateAdapter<T> extends SharedStatement {
    public UpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);

    public int update(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
