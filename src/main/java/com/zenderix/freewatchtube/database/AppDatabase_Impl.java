package com.zenderix.freewatchtube.database;

import android.content.Context;

import dao.MovieDao;
import dao.RecentlyPlayedDao;
import g1.h_2;
import g1.i_2;
import g1.j_2;
import io.lock.b_2;
import io.lock.c_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Single-table database holding RecentlyPlayedVideo rows, keyed by post_id.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile MovieDao dao;

    @Override
    public final k1.b_2 e(g1.a_2 configuration) {
        // The first string argument must equal the identity string written into room_master_table
        // below.
        j_2 openHelper = new j_2(
                configuration, new j_2.a_2(1) {

            @Override
            public final void b(l1.a_2 database) {
                // Only the video table is dropped; room_master_table stays.
                database.l("DROP TABLE IF EXISTS `RecentlyPlayedVideo`");
                List<i_2.b_2> list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        AppDatabase_Impl.this.g.get(i).getClass();
                        i++;
                    }
                }
            }

            @Override
            public final void c() {
                List<i_2.b_2> list = AppDatabase_Impl.this.g;
                // A null list means there are no callbacks to visit.
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        AppDatabase_Impl.this.g.get(i).getClass();
                        i++;
                    }
                }
            }

            @Override
            public final void d(l1.a_2 database) {
                AppDatabase_Impl.this.a = database;
                AppDatabase_Impl.this.g(database);
                List<i_2.b_2> list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        AppDatabase_Impl.this.g.get(i).a(database);
                        i++;
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(l1.a_2 database) {
                b_2.a(database);
            }

            @Override
            public final j_2.b_2 g(l1.a_2 database) {
                // There is one entry per column, 27 in all, matching the CREATE TABLE statement
                // below.
                HashMap hashMap =
                        new HashMap(27);
                hashMap.put("name", new c_2.a_2(0, 1, "name", "TEXT", null, false));
                hashMap.put("itemName", new c_2.a_2(0, 1, "itemName", "TEXT", null, false));
                hashMap.put("imdbRank", new c_2.a_2(0, 1, "imdbRank", "TEXT", null, false));
                hashMap.put("googleRank", new c_2.a_2(0, 1, "googleRank", "TEXT", null, false));
                hashMap.put("viewCount", new c_2.a_2(0, 1, "viewCount", "TEXT", null, false));
                hashMap.put(
                        "textDescriptions",
                        new c_2.a_2(0, 1, "textDescriptions", "TEXT", null, false));
                // The last flag is true only for isLiked, post_id and last_modified, the three NOT
                // NULL columns.
                hashMap.put("isLiked", new c_2.a_2(0, 1, "isLiked", "INTEGER", null, true));
                hashMap.put("userLogo", new c_2.a_2(0, 1, "userLogo", "TEXT", null, false));
                hashMap.put("itemImage", new c_2.a_2(0, 1, "itemImage", "TEXT", null, false));
                hashMap.put("userName", new c_2.a_2(0, 1, "userName", "TEXT", null, false));
                // post_id is the only entry with 1 first, matching the single PRIMARY KEY column.
                hashMap.put("post_id", new c_2.a_2(1, 1, "post_id", "TEXT", null, true));
                hashMap.put("set_is_movie", new c_2.a_2(0, 1, "set_is_movie", "TEXT", null, false));
                hashMap.put("link", new c_2.a_2(0, 1, "link", "TEXT", null, false));
                hashMap.put("likes", new c_2.a_2(0, 1, "likes", "TEXT", null, false));
                hashMap.put("userProfile", new c_2.a_2(0, 1, "userProfile", "TEXT", null, false));
                hashMap.put("isMovie", new c_2.a_2(0, 1, "isMovie", "TEXT", null, false));
                hashMap.put("trailer", new c_2.a_2(0, 1, "trailer", "TEXT", null, false));
                hashMap.put("imdb_rating", new c_2.a_2(0, 1, "imdb_rating", "TEXT", null, false));
                hashMap.put("google_rating", new c_2.a_2(0, 1, "google_rating", "TEXT", null, false));
                hashMap.put("thumbnail", new c_2.a_2(0, 1, "thumbnail", "TEXT", null, false));
                hashMap.put("caption", new c_2.a_2(0, 1, "caption", "TEXT", null, false));
                hashMap.put("category", new c_2.a_2(0, 1, "category", "TEXT", null, false));
                hashMap.put("language", new c_2.a_2(0, 1, "language", "TEXT", null, false));
                hashMap.put("genre", new c_2.a_2(0, 1, "genre", "TEXT", null, false));
                hashMap.put("title", new c_2.a_2(0, 1, "title", "TEXT", null, false));
                hashMap.put("userId", new c_2.a_2(0, 1, "userId", "TEXT", null, false));
                hashMap.put(
                        "last_modified",
                        new c_2.a_2(0, 1, "last_modified", "INTEGER", null, true));
                c_2 expected = new c_2(
                        "RecentlyPlayedVideo", hashMap, new HashSet(0), new HashSet(0));
                c_2 existing = c_2.a(database, "RecentlyPlayedVideo");
                // Any difference in columns, types, nullability or key between the expected and
                // existing table fails the check. The message shows both for comparison.
                if (!expected.equals(existing)) {
                    return new j_2.b_2("RecentlyPlayedVideo(com.zenderix.freewatchtube.database.roomDatabase.RecentlyPlayedVideoModel).\n Expected:\n" + expected + "\n Found:\n" + existing, false);
                }
                return new j_2.b_2(null, true);
            }

            @Override
            public final void a(l1.a_2 database) {
                // Any column change here must also be made in the expected map above, or the
                // schema check fails on open.
                database.l("CREATE TABLE IF NOT EXISTS `RecentlyPlayedVideo` (`name` TEXT, `itemName` TEXT, `imdbRank` TEXT, `googleRank` TEXT, `viewCount` TEXT, `textDescriptions` TEXT, `isLiked` INTEGER NOT NULL, `userLogo` TEXT, `itemImage` TEXT, `userName` TEXT, `post_id` TEXT NOT NULL, `set_is_movie` TEXT, `link` TEXT, `likes` TEXT, `userProfile` TEXT, `isMovie` TEXT, `trailer` TEXT, `imdb_rating` TEXT, `google_rating` TEXT, `thumbnail` TEXT, `caption` TEXT, `category` TEXT, `language` TEXT, `genre` TEXT, `title` TEXT, `userId` TEXT, `last_modified` INTEGER NOT NULL, PRIMARY KEY(`post_id`))");
                database.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row, so reopening never duplicates it.
                database.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b578ac9b450bcecc1b919ed0fc523a6b')");
            }
        }, "b578ac9b450bcecc1b919ed0fc523a6b", "d8aa3569a2b558814deb7580f74575ac");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context fails here, before any helper is built.
        if (context != null) {
            k1.b_2.b_3 helperConfiguration = new k1.b_2.b_3(context, name, openHelper, false);
            return configuration.a.a(helperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final h_2 d() {
        // RecentlyPlayedVideo is the only table created in this database.
        return new h_2(this, new HashMap(0), new HashMap(0), "RecentlyPlayedVideo");
    }

    @Override
    public final RecentlyPlayedDao recentlyPlayedDao() {
        MovieDao movieDao;
        // The volatile read lets later calls skip the lock.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Rechecking inside the lock ensures that concurrent first calls create only one
            // MovieDao for this database.
            if (this.dao == null) {
                this.dao = new MovieDao(this);
            }
            movieDao = this.dao;
        }
        return movieDao;
    }
}
