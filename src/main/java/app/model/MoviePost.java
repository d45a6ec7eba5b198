package app.model;


/**
 * Data holder for one post. Every field is a string and stays null until assigned.
 */
public final class MoviePost {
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
    public String sourceId;
    public String userId;
    public String sourceName;

    /**
     * Labels use snake_case keys in a different order from the fields. genre_id, genre, ismovie,
     * season and created_date always print as null, whatever the fields hold.
     */
    @Override
    public final String toString() {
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
