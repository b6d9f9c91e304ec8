/*
 * Stand-in for Room's TableInfo under the shortened names AppDatabase_Impl uses: a table's
 * columns (a_2), read from SQLite with PRAGMA table_info (a) and compared by name and columns.
 * Foreign keys (b_2) and indices (d_2) are carried but neither read nor compared.
 */
package a1;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class f_2 {
    public final String name;
    public final Map<String, a_2> columns;

    public f_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
    }

    public static f_2 a(SupportSQLiteDatabase database, String tableName) {
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor cursor = database.query("PRAGMA table_info(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                String column = cursor.getString(1);
                columns.put(column, new a_2(column, cursor.getString(2), cursor.getInt(3) != 0, cursor.getInt(5), cursor.getString(4), 2));
            }
        }
        return new f_2(tableName, columns, new HashSet<>(), new HashSet<>());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && name.equals(((f_2) o).name) && columns.equals(((f_2) o).columns);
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
    public static class a_2 {
        final String name;
        final String type;
        final boolean notNull;
        final int primaryKeyPosition;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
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
    public static class b_2 {
    }

    /** An index (not read). */
    public static class d_2 {
    }
}
