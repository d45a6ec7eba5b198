package com.zenderix.freewatchtube.database;

import android.content.Context;

import dao.RecentlyPlayedDao;
import g1.i_2;

public abstract class AppDatabase extends i_2 {
    public static AppDatabase instance;

    /**
     * Created on the first call and reused afterwards. Using the application context keeps an
     * activity from being held.
     */
    public static AppDatabase getInstance(Context context) {
        if (instance == null) {

            i_2.a_2<AppDatabase> db =
                    new i_2.a_2<>(context.getApplicationContext(), AppDatabase.class, "MovieFlickerRecentPlayed.db");
            db.i = false;
            db.j = true;
            db.h = true;
            instance = (AppDatabase) db.b();

        }
        return instance;
    }

    public abstract RecentlyPlayedDao recentlyPlayedDao();
}
