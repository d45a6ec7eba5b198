/*
 * Maps each field to a column of RecentlyPlayedVideo through @ColumnInfo. Several Java names
 * differ from their column names, so hand-written queries must use the column names.
 */
package app.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of the recently played history (table RecentlyPlayedVideo, keyed by post_id): the post a
 * user pressed "watch" on, and when. The columns are those database/AppDatabase_Impl creates and
 * checks; columns the screens never fill stay null.
 */
@Entity(tableName = "RecentlyPlayedVideo")
public class ContentItem {

    /**
     * Examples of names that differ: sourceName is "name", views is "viewCount", profile is
     * "userProfile", trailerLink is "trailer" and timestamp is "last_modified".
     */
    @ColumnInfo(name = "name")
    public String sourceName;
    @ColumnInfo(name = "itemName")
    public String itemName;
    @ColumnInfo(name = "imdbRank")
    public String imdbRank;
    @ColumnInfo(name = "googleRank")
    public String googleRank;
    @ColumnInfo(name = "viewCount")
    public String views;
    @ColumnInfo(name = "textDescriptions")
    public String textDescriptions;
    /**
     * A primitive, so a row whose flag is never set stores false, not null.
     */
    @ColumnInfo(name = "isLiked")
    public boolean isLiked;
    @ColumnInfo(name = "userLogo")
    public String userLogo;
    @ColumnInfo(name = "itemImage")
    public String itemImage;
    @ColumnInfo(name = "userName")
    public String userName;
    /**
     * The key is non-null and defaults to the empty string. A second insert with the same post_id
     * targets the same row, and what happens then depends on the DAO's conflict strategy.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "post_id")
    public String postId = "";
    @ColumnInfo(name = "set_is_movie")
    public String setIsMovie;
    @ColumnInfo(name = "link")
    public String link;
    @ColumnInfo(name = "likes")
    public String likes;
    @ColumnInfo(name = "userProfile")
    public String profile;
    @ColumnInfo(name = "isMovie")
    public String isMovie;
    @ColumnInfo(name = "trailer")
    public String trailerLink;
    @ColumnInfo(name = "imdb_rating")
    public String imdbRating;
    @ColumnInfo(name = "google_rating")
    public String googleRating;
    @ColumnInfo(name = "thumbnail")
    public String thumbnail;
    @ColumnInfo(name = "caption")
    public String caption;
    @ColumnInfo(name = "category")
    public String category;
    @ColumnInfo(name = "language")
    public String language;
    @ColumnInfo(name = "genre")
    public String genre;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "userId")
    public String userId;
    /**
     * A primitive long, so a row saved without a time gets 0.
     */
    @ColumnInfo(name = "last_modified")
    public long timestamp;
}
