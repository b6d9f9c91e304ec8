/*
 * Stand-in for Room's InvalidationTracker under the shortened name AppDatabase_Impl uses: it
 * keeps the database's table names; nothing observes the tables here.
 */
package androidx.room;

import java.util.Map;
import java.util.Set;

public class n_2 {
    final String[] tableNames;

    public n_2(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }
}
