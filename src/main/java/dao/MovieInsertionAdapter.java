/*
 * Writes one ContentItem into RecentlyPlayedVideo, binding 27 values to the INSERT OR REPLACE
 * statement in column order.
 */
package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.ContentItem;

/** Inserts (or replaces, by post_id) one history row with all the columns of RecentlyPlayedVideo. */
public final class MovieInsertionAdapter extends EntityInsertionAdapter<ContentItem> {

    public MovieInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE deletes the row that conflicts on a unique key and inserts the new one, so
        // saving the same item again replaces it instead of failing.
        return "INSERT OR REPLACE INTO `RecentlyPlayedVideo` (`name`,`itemName`,`imdbRank`,`googleRank`,`viewCount`,"
                + "`textDescriptions`,`isLiked`,`userLogo`,`itemImage`,`userName`,`post_id`,`set_is_movie`,`link`,"
                + "`likes`,`userProfile`,`isMovie`,`trailer`,`imdb_rating`,`google_rating`,`thumbnail`,`caption`,"
                + "`category`,`language`,`genre`,`title`,`userId`,`last_modified`) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, ContentItem item) {
        // Bind indexes start at 1: these six strings fill indexes 1 to 6, matching name through
        // textDescriptions.
        String[] values = {item.sourceName, item.itemName, item.imdbRank, item.googleRank, item.views,
                item.textDescriptions};
        for (int i = 0; i < values.length; i++) {
            bindText(statement, i + 1, values[i]);
        }
        // The boolean is stored as 1 or 0 in the seventh column, which MovieDao reads back with a
        // non-zero test.
        statement.bindLong(7, item.isLiked ? 1 : 0);
        // These nineteen fill indexes 8 to 26 in query order: userLogo lands at 8, and postId,
        // fourth here, lands at 11, the post_id column. Reordering either list breaks the match
        // silently.
        values = new String[] {item.userLogo, item.itemImage, item.userName, item.postId, item.setIsMovie, item.link,
                item.likes, item.profile, item.isMovie, item.trailerLink, item.imdbRating, item.googleRating,
                item.thumbnail, item.caption, item.category, item.language, item.genre, item.title, item.userId};
        for (int i = 0; i < values.length; i++) {
            bindText(statement, i + 8, values[i]);
        }
        // The last placeholder, 27, holds last_modified.
        statement.bindLong(27, item.timestamp);
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        // bindString does not accept null, so SQL NULL is bound explicitly.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
