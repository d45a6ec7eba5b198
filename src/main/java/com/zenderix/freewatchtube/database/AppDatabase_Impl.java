/*
 * Room implementation of AppDatabase for one table, RecentlyPlayedVideo. createOpenHelper gives
 * Room a version-1 delegate that creates and drops the table, checks its schema on open and runs
 * registered open callbacks; the factory from the configuration then builds the SQLite helper.
 * createInvalidationTracker watches the same table. recentlyPlayedDao lazily builds one MovieDao
 * shared by all callers. clearAllTables deletes every row in a transaction, then checkpoints and
 * vacuums.
 */
package com.zenderix.freewatchtube.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.MovieDao;
import dao.RecentlyPlayedDao;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked read in recentlyPlayedDao sees an instance fully written inside the
     * synchronized block.
     */
    public volatile MovieDao dao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) sets schema version 1; the first string after the delegate is the same
        // identity hash that createAllTables stores in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                configuration, new RoomOpenHelper.Delegate(1) {

            @Override
            public final void dropAllTables(SupportSQLiteDatabase database) {
                // Only the one entity table is dropped; room_master_table is kept.
                database.execSQL("DROP TABLE IF EXISTS `RecentlyPlayedVideo`");
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                        i++;
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase database) {
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                        i++;
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase database) {
                // mDatabase is set and invalidation tracking is initialized before callbacks run,
                // so a callback's onOpen sees a database whose change tracking is already in
                // place.
                AppDatabase_Impl.this.mDatabase = database;
                AppDatabase_Impl.this.internalInitInvalidationTracker(database);
                List<? extends RoomDatabase.Callback> list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    int i = 0;
                    while (i < size) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                        i++;
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase database) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase database) {
                // Runs before any migration step, clearing Room's FTS sync triggers through
                // DBUtil.
                DBUtil.dropFtsSyncTriggers(database);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Capacity 27 matches the 27 columns added below. Each Column takes a name, type
                // affinity, not-null flag, primary-key position (0 means not part of the key),
                // default value and origin.
                HashMap hashMap =
                        new HashMap(27);
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("imdbRank", new TableInfo.Column("imdbRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("googleRank", new TableInfo.Column("googleRank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("viewCount", new TableInfo.Column("viewCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put(
                        "textDescriptions",
                        new TableInfo.Column("textDescriptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // isLiked is INTEGER and not null, matching "INTEGER NOT NULL" in createAllTables;
                // a nullable column in the stored table would fail validation.
                hashMap.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("userLogo", new TableInfo.Column("userLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("itemImage", new TableInfo.Column("itemImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // post_id is the only column with a key position (1), so it alone is the primary
                // key, and it is not null.
                hashMap.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("set_is_movie", new TableInfo.Column("set_is_movie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("likes", new TableInfo.Column("likes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("userProfile", new TableInfo.Column("userProfile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("isMovie", new TableInfo.Column("isMovie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("trailer", new TableInfo.Column("trailer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("imdb_rating", new TableInfo.Column("imdb_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("google_rating", new TableInfo.Column("google_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                hashMap.put(
                        "last_modified",
                        new TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The two empty sets declare no foreign keys and no indices; an index found in the
                // stored table would make the two TableInfo values differ.
                TableInfo expected = new TableInfo(
                        "RecentlyPlayedVideo", hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(database, "RecentlyPlayedVideo");
                // Any difference in column set, type, nullability or key position gives a failed
                // result, and Room then refuses to open the database, reporting both expected and
                // found schemas.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentlyPlayedVideo(com.zenderix.freewatchtube.database.roomDatabase.RecentlyPlayedVideoModel).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase database) {
                // The column list here must mirror the validation map exactly, or a freshly
                // created table would fail onValidateSchema on the next open.
                database.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyPlayedVideo` (`name` TEXT, `itemName` TEXT, `imdbRank` TEXT, `googleRank` TEXT, `viewCount` TEXT, `textDescriptions` TEXT, `isLiked` INTEGER NOT NULL, `userLogo` TEXT, `itemImage` TEXT, `userName` TEXT, `post_id` TEXT NOT NULL, `set_is_movie` TEXT, `link` TEXT, `likes` TEXT, `userProfile` TEXT, `isMovie` TEXT, `trailer` TEXT, `imdb_rating` TEXT, `google_rating` TEXT, `thumbnail` TEXT, `caption` TEXT, `category` TEXT, `language` TEXT, `genre` TEXT, `title` TEXT, `userId` TEXT, `last_modified` INTEGER NOT NULL, PRIMARY KEY(`post_id`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row id 42 holds the identity hash, which Room compares on later opens with the
                // hash passed to RoomOpenHelper to detect schema changes.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b578ac9b450bcecc1b919ed0fc523a6b')");
            }
        }, "b578ac9b450bcecc1b919ed0fc523a6b", "d8aa3569a2b558814deb7580f74575ac");
        Context context = configuration.context;
        String name = configuration.name;
        // A configuration without a context cannot build a helper, so the IllegalArgumentException
        // below is thrown instead.
        if (context != null) {
            SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
            return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The empty maps declare no shadow tables and no views; only RecentlyPlayedVideo is
        // tracked, so observers are notified only when that table changes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "RecentlyPlayedVideo");
    }

    /**
     * Double-checked locking: the first call finds dao null, takes the lock, re-checks and creates
     * a MovieDao; later calls return at the unlocked check. The returned MovieDao must be a
     * RecentlyPlayedDao for this to compile.
     */
    @Override
    public final RecentlyPlayedDao recentlyPlayedDao() {
        MovieDao movieDao;
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new MovieDao(this);
            }
            movieDao = this.dao;
        }
        return movieDao;
    }

    @Override
    public final void clearAllTables() {
        // Room's main-thread guard; it returns without checking when main-thread queries were
        // allowed, as AppDatabase's builder does.
        super.assertNotMainThread();
        SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `RecentlyPlayedVideo`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs in finally, so a DELETE that throws is rolled back rather than
            // left open.
            super.endTransaction();
            // The full checkpoint copies write-ahead log pages into the main database file before
            // vacuuming.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }
}
