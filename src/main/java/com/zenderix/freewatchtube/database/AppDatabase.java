/*
 * Lazily built Room database singleton: getInstance builds it from the application context on the
 * first call and returns the same instance afterwards.
 */
package com.zenderix.freewatchtube.database;

import android.content.Context;

import dao.RecentlyPlayedDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {

            RoomDatabase.Builder<AppDatabase> builder =
                    Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "MovieFlickerRecentPlayed.db");
            // When no migration path exists for a version change, Room drops and recreates the
            // tables, so stored rows are lost.
            builder.fallbackToDestructiveMigration();
            // Lets DAO calls run on the UI thread instead of throwing.
            builder.allowMainThreadQueries();
            instance = builder.build();

        }
        return instance;
    }

    public abstract RecentlyPlayedDao recentlyPlayedDao();
}
