/*
 * Stand-in for Room's entry point (androidx.room.Room): hands out the database builder.
 */
package androidx.room;

import android.content.Context;

public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> databaseClass, String name) {
        // No check for an empty name, which Room rejects.
        return new RoomDatabase.Builder<>(context, databaseClass, name);
    }
}
