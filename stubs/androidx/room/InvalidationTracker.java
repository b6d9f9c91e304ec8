/*
 * Stand-in for Room's InvalidationTracker: it keeps the database's table names; nothing observes
 * the tables here.
 */
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    final String[] tableNames;

    /**
     * Ignores the database, shadowTables and viewTables, unlike Room.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.tableNames = tableNames;
    }
}
