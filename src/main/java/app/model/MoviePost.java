/*
 * Feed post model. fromFeedItem builds it from one JSON item, reading every field with getString,
 * so one missing key throws JSONException and no post is returned. toString gives a debug view in
 * which several keys always print as null.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;


public final class MoviePost {
    /**
     * fromFeedItem fills this from the "likes" key.
     */
    public String createdDate;
    public String caption;
    public String views;
    public String postId;
    public String category;
    public String googleRating;
    public String imdbRating;
    public String trailerLink;
    public String thumbnail;
    public String link;
    public String profile;
    public String language;
    public String title;
    /**
     * fromFeedItem reads "user_id" for this as well, so it always equals userId after parsing.
     */
    public String sourceId;
    public String userId;
    /**
     * Taken from "user_name", the poster's display name.
     */
    public String sourceName;
    public String genre;

    /** A post of a feed answer (showposts, showgenrewise), as the home slider and the browse page read it. */
    public static MoviePost fromFeedItem(JSONObject item) throws JSONException {
        // Fields are read in a fixed order, and the first absent key throws, ending the parse with
        // no partial post.
        MoviePost post = new MoviePost();
        post.postId = item.getString("post_id");
        post.userId = item.getString("user_id");
        post.title = item.getString("title");
        post.thumbnail = item.getString("thumbnail");
        post.link = item.getString("link");
        post.trailerLink = item.getString("trailer");
        post.caption = item.getString("caption");
        post.views = item.getString("views");
        post.imdbRating = item.getString("imdb_rating");
        post.googleRating = item.getString("google_rating");
        post.sourceId = item.getString("user_id");
        post.sourceName = item.getString("user_name");
        post.profile = item.getString("user_profile");
        post.language = item.getString("language");
        post.category = item.getString("category");
        post.genre = item.getString("genre");
        // The value stored as the created date is the item's "likes" entry.
        post.createdDate = item.getString("likes");
        return post;
    }

    @Override
    public final String toString() {
        // genre_id, genre, ismovie, season and created_date are always appended as null, even when
        // genre and createdDate hold values; the other labels use the JSON key names, not the
        // field names.
        return new StringBuilder("ClassPojo [trailer_link = ").append(trailerLink).append(", thumbnail = ")
                .append(thumbnail).append(", profile = ").append(profile).append(", link = ").append(link).append(", caption = ")
                .append(caption).append(", language = ").append(language).append(", title = ").append(title).append(", google_rating = ")
                .append(googleRating).append(", genre_id = ").append((String) null).append(", post_id = ").append(postId)
                .append(", user_id = ").append(userId).append(", genre = ").append((String) null).append(", ismovie = ")
                .append((String) null).append(", season = ").append((String) null).append(", created_date = ")
                .append((String) null).append(", source_id = ").append(sourceId).append(", imdb_rating = ").append(imdbRating)
                .append(", category = ").append(category).append(", views = ").append(views).append(", source_name = ").append(sourceName).append("]").toString();
    }
}
