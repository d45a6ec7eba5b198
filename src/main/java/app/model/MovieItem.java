/*
 * Carries one post's text fields as public strings between screens. Every field is a String, so
 * the whole object serializes without extra work, for example into an Intent extra. toString
 * prints the fields in a fixed order under snake_case labels.
 */
package app.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing fields breaks reading older serialized forms.
 */
public final class MovieItem implements Serializable {
    public String googleRating;
    public String likes;
    public String userId;
    public String views;
    public String imdbRating;
    public String trailer;
    public String isMovie;
    public String genre;
    public String link;
    public String caption;
    public String category;
    public String title;
    public String language;
    public String thumbnail;
    public String postId;
    public String userProfile;
    public String userName;
    // The uploader's name once more, as the search screen's listeners store it.
    public String uploaderName;
    public String postedBy;

    /**
     * report_count, season and created_date always print as null.
     */
    @Override
    public final String toString() {
        // Labels differ from the field names, for example userName prints as user_name and isMovie
        // as ismovie. uploaderName and postedBy are not printed, and a null field prints as the
        // word null.
        return new StringBuilder("ClassPojo [thumbnail = ").append(thumbnail).append(", report_count = ")
                .append((String) null).append(", user_name = ").append(userName).append(", link = ").append(link)
                .append(", caption = ").append(caption).append(", language = ").append(language).append(", user_profile = ")
                .append(userProfile).append(", title = ").append(title).append(", google_rating = ").append(googleRating).append(", trailer = ")
                .append(trailer).append(", post_id = ").append(postId).append(", user_id = ").append(userId).append(", genre = ")
                .append(genre).append(", ismovie = ").append(isMovie).append(", season = ").append((String) null)
                .append(", created_date = ").append((String) null).append(", imdb_rating = ").append(imdbRating)
                .append(", category = ").append(category).append(", views = ").append(views).append(", likes = ").append(likes).append("]").toString();
    }
}
