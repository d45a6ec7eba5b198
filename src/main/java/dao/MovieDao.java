/*
 * Reads and writes the RecentlyPlayedVideo table for the recently played list. It pairs a
 * hand-written getAll query with an insertion adapter and a reusable delete-by-post_id statement.
 * The adapter and the statement are exposed as fields, so callers run them themselves.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

import app.entity.ContentItem;

/**
 * RecentlyPlayedDao over AppDatabase_Impl, written as Room writes its DAO implementations: the
 * screens use getAll() and run the delete-by-post_id statement and the insertion adapter themselves
 * inside a transaction on the database.
 */
public final class MovieDao implements RecentlyPlayedDao {

    public final RoomDatabase database;
    public final MovieInsertionAdapter insertionAdapter;
    /**
     * A SharedSQLiteStatement compiles its query once and hands out the same statement; a caller
     * acquires it, binds post_id at index 1, executes it, then releases it.
     */
    public final SharedSQLiteStatement deleteStatement;

    public MovieDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MovieInsertionAdapter(database);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM RecentlyPlayedVideo WHERE post_id = ?";
            }
        };
    }

    @Override
    public List<ContentItem> getAll() {
        // Zero bind arguments; acquire takes a query object from Room's pool, which release in the
        // finally block returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RecentlyPlayedVideo", 0);
        // Throws if called from inside a suspending transaction, where this blocking read could
        // deadlock.
        database.assertNotSuspendingTransaction();
        // false leaves the cursor uncopied and null passes no cancellation signal; the cursor is
        // read directly below.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An empty table yields an empty list, never null.
            List<ContentItem> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ContentItem item = new ContentItem();
                // Column names and fields often differ (name to sourceName, viewCount to views,
                // userProfile to profile, trailer to trailerLink), so the mapping has to match
                // MovieInsertionAdapter's column list.
                item.sourceName = text(cursor, "name");
                item.itemName = text(cursor, "itemName");
                item.imdbRank = text(cursor, "imdbRank");
                item.googleRank = text(cursor, "googleRank");
                item.views = text(cursor, "viewCount");
                item.textDescriptions = text(cursor, "textDescriptions");
                // Stored as an integer: any non-zero value reads as liked.
                item.isLiked = cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLiked")) != 0;
                item.userLogo = text(cursor, "userLogo");
                item.itemImage = text(cursor, "itemImage");
                item.userName = text(cursor, "userName");
                item.postId = text(cursor, "post_id");
                item.setIsMovie = text(cursor, "set_is_movie");
                item.link = text(cursor, "link");
                item.likes = text(cursor, "likes");
                item.profile = text(cursor, "userProfile");
                item.isMovie = text(cursor, "isMovie");
                item.trailerLink = text(cursor, "trailer");
                item.imdbRating = text(cursor, "imdb_rating");
                item.googleRating = text(cursor, "google_rating");
                item.thumbnail = text(cursor, "thumbnail");
                item.caption = text(cursor, "caption");
                item.category = text(cursor, "category");
                item.language = text(cursor, "language");
                item.genre = text(cursor, "genre");
                item.title = text(cursor, "title");
                item.userId = text(cursor, "userId");
                // last_modified is read as a long into timestamp, the same value bound at index 27
                // on insert.
                item.timestamp = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "last_modified"));
                items.add(item);
            }
            return items;
        } finally {
            // Runs even when a missing column throws, so the cursor is closed and the query
            // returned to the pool every time.
            cursor.close();
            query.release();
        }
    }

    /**
     * A missing column throws IllegalArgumentException; an SQL NULL becomes a Java null rather
     * than a string.
     */
    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }
}
