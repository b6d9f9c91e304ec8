/*
 * Stand-in for Room's TableInfo: a table's columns (Column), read from SQLite with PRAGMA
 * table_info (read) and compared by name and columns. Foreign keys (ForeignKey) and indices
 * (Index) are carried but neither read nor compared.
 */
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
    }

    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(1);
                columns.put(column, new Column(column, cursor.getString(2), cursor.getInt(3) != 0, cursor.getInt(5), cursor.getString(4), 2));
            }
        }
        return new TableInfo(tableName, columns, new HashSet<>(), new HashSet<>());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TableInfo && name.equals(((TableInfo) o).name) && columns.equals(((TableInfo) o).columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + "}";
    }

    /** A column: name, type, not-null, position in the primary key (0 = not in it). */
    public static class Column {
        final String name;
        final String type;
        final boolean notNull;
        final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            // Compares the declared type as written, unlike Room, which compares the derived
            // affinity, so INT and INTEGER columns match for Room but not here.
            return name.equals(other.name) && Objects.equals(type, other.type) && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return name + " " + type + (notNull ? " NOT NULL" : "") + (primaryKeyPosition > 0 ? " PK" + primaryKeyPosition : "");
        }
    }

    /** A foreign key (not read). */
    public static class ForeignKey {
    }

    /** An index (not read). */
    public static class Index {
    }
}
