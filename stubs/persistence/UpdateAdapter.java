/*
 * Stand-in for Room's EntityDeletionOrUpdateAdapter used for updates: binds the entity to the
 * update statement and runs it.
 */
package persistence;

import androidx.room.RoomDatabase;

import sqlite.SqliteStatement;

public abstract class UpdateAdapter<T> extends SharedStatement {
    public UpdateAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqliteStatement statement, T entity);

    public int update(T entity) {
        SqliteStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
