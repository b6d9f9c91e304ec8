package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import obfuse.NPStringFog;

import persistence.InsertionAdapter;
import persistence.RoomSqlQuery;
import persistence.RxRoom;
import persistence.SharedStatement;
import persistence.UpdateAdapter;

import io.reactivex.Single;

import model.Channel;

import dbutil.CursorColumns;
import dbutil.CursorQuery;

public final class ItemDaoImpl implements ItemDao {
    private final RoomDatabase database;
    private final SharedStatement __preparedStmtOfClear;
    private final InsertionAdapter<Channel> insertionAdapter;
    private final UpdateAdapter<Channel> updateAdapter;

    public ItemDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter<Channel>(database) {
            @Override
            public String createQuery() {
                return NPStringFog.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Channel channel) {
                if (channel.id == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, channel.id);
                }
                if (channel.topic == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, channel.topic);
                }
                if (channel.number == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, (long) channel.number.intValue());
                }
                if (channel.logo == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, channel.logo);
                }
                if (channel.url == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, channel.url);
                }
                if (channel.order == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, (long) channel.order.intValue());
                }
                Boolean enabled = channel.enabled;
                Integer enabledValue = enabled == null ? null : Integer.valueOf(enabled.booleanValue() ? 1 : 0);
                if (enabledValue == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, (long) enabledValue.intValue());
                }
                if (channel.visible == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, (long) channel.visible.intValue());
                }
            }
        };
        this.updateAdapter = new UpdateAdapter<Channel>(database) {
            @Override
            public String createQuery() {
                return NPStringFog.decode("");
            }

            @Override
            public void bind(SupportSQLiteStatement sqliteStatement, Channel channel) {
                if (channel.id == null) {
                    sqliteStatement.bindNull(1);
                } else {
                    sqliteStatement.bindString(1, channel.id);
                }
                if (channel.topic == null) {
                    sqliteStatement.bindNull(2);
                } else {
                    sqliteStatement.bindString(2, channel.topic);
                }
                if (channel.number == null) {
                    sqliteStatement.bindNull(3);
                } else {
                    sqliteStatement.bindLong(3, (long) channel.number.intValue());
                }
                if (channel.logo == null) {
                    sqliteStatement.bindNull(4);
                } else {
                    sqliteStatement.bindString(4, channel.logo);
                }
                if (channel.url == null) {
                    sqliteStatement.bindNull(5);
                } else {
                    sqliteStatement.bindString(5, channel.url);
                }
                if (channel.order == null) {
                    sqliteStatement.bindNull(6);
                } else {
                    sqliteStatement.bindLong(6, (long) channel.order.intValue());
                }
                Boolean enabled = channel.enabled;
                Integer enabledValue = enabled == null ? null : Integer.valueOf(enabled.booleanValue() ? 1 : 0);
                if (enabledValue == null) {
                    sqliteStatement.bindNull(7);
                } else {
                    sqliteStatement.bindLong(7, (long) enabledValue.intValue());
                }
                if (channel.visible == null) {
                    sqliteStatement.bindNull(8);
                } else {
                    sqliteStatement.bindLong(8, (long) channel.visible.intValue());
                }
                if (channel.id == null) {
                    sqliteStatement.bindNull(9);
                } else {
                    sqliteStatement.bindString(9, channel.id);
                }
            }
        };
        this.__preparedStmtOfClear = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return NPStringFog.decode("");
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.__preparedStmtOfClear.acquire();
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.__preparedStmtOfClear.release(statement);
        }
    }

    @Override
    public void insertAll(final List<Channel> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insertAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Single<List<Channel>> getAll() {
        final RoomSqlQuery query = RoomSqlQuery.acquire(NPStringFog.decode(""), 0);
        return RxRoom.createSingle(new Callable<List<Channel>>() {
            @Override
            public List<Channel> call() throws Exception {
                Cursor cursor = CursorQuery.query(ItemDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = CursorColumns.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int topicIndex = CursorColumns.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int numberIndex = CursorColumns.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int logoIndex = CursorColumns.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int urlIndex = CursorColumns.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int orderIndex = CursorColumns.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int enabledIndex = CursorColumns.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    int visibleIndex = CursorColumns.getColumnIndexOrThrow(cursor, NPStringFog.decode(""));
                    List<Channel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String url = null;
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String topic = cursor.isNull(topicIndex) ? null : cursor.getString(topicIndex);
                        Integer number = cursor.isNull(numberIndex) ? null : Integer.valueOf(cursor.getInt(numberIndex));
                        String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                        if (!cursor.isNull(urlIndex)) {
                            url = cursor.getString(urlIndex);
                        }
                        Integer order = cursor.isNull(orderIndex) ? null : Integer.valueOf(cursor.getInt(orderIndex));
                        Integer enabledValue = cursor.isNull(enabledIndex) ? null : Integer.valueOf(cursor.getInt(enabledIndex));
                        Boolean enabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                        list.add(new Channel(id, topic, number, logo, url, order, enabled, cursor.isNull(visibleIndex) ? null : Integer.valueOf(cursor.getInt(visibleIndex))));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
