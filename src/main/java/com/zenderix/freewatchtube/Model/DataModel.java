/*
 * Holds one post's details as plain strings, from links and captions to ratings, view counts and
 * dates, with a single boolean restriction flag. Getters and setters only read and write the
 * matching field, with no checks or conversion, so numbers such as ratings and views stay text
 * that callers must parse themselves. Every string field starts null and isRestricted starts
 * false.
 */
package com.zenderix.freewatchtube.Model;

public class DataModel {
    private String trailer_link;

    private String profile;

    private String link;

    private String caption;

    private String language;

    private String title;

    private String google_rating;

    /**
     * genre_id and genre are separate fields; setting one never updates the other.
     */
    private String genre_id;

    private String post_id;

    private String user_id;

    private String genre;

    private String season;

    private String created_date;

    private String imdb_rating;

    private String category;

    private String views;

    private String source_name;

    private String source_id;

    /**
     * likes and isMovie have package access, unlike the other fields, so classes in this package
     * can read or write them without the accessors.
     */
    String likes;
    private String thumbnail;

    String isMovie;

    /**
     * Starts false; only setRestricted changes it, and toString leaves it out, as it does likes
     * and isMovie.
     */
    private boolean isRestricted = false;

    public String getCaption ()
    {
        return caption;
    }

    public String getCategory ()
    {
        return category;
    }

    /**
     * created_date is kept as text in whatever format it arrived; this class neither parses nor
     * validates it.
     */
    public String getCreated_date ()
    {
        return created_date;
    }

    public String getGenre ()
    {
        return genre;
    }

    public String getGenre_id ()
    {
        return genre_id;
    }

    public String getGoogle_rating ()
    {
        return google_rating;
    }

    public String getImdb_rating ()
    {
        return imdb_rating;
    }

    /**
     * Returns the isMovie string as stored; nothing here turns it into a boolean, so callers
     * compare its text.
     */
    public String getIsMovie ()
    {
        return isMovie;
    }

    public String getLanguage ()
    {
        return language;
    }

    public String getLikes() {
        return likes;
    }

    public String getLink ()
    {
        return link;
    }

    public String getPost_id ()
    {
        return post_id;
    }

    public String getProfile ()
    {
        return profile;
    }

    public String getSeason ()
    {
        return season;
    }

    /**
     * source_id and source_name are independent strings; neither setter keeps them in step.
     */
    public String getSource_id ()
    {
        return source_id;
    }

    public String getSource_name ()
    {
        return source_name;
    }

    public String getThumbnail ()
    {
        return thumbnail;
    }

    public String getTitle ()
    {
        return title;
    }

    public String getTrailer_link() {
        return trailer_link;
    }

    public String getUser_id ()
    {
        return user_id;
    }

    public String getViews() {
        return views;
    }

    /**
     * The boolean accessor pair is named isRestricted and setRestricted rather than get and set.
     */
    public boolean isRestricted() {
        return isRestricted;
    }

    public void setCaption(String caption)
    {
        this.caption = caption;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setCreated_date(String created_date)
    {
        this.created_date = created_date;
    }

    public void setGenre(String genre)
    {
        this.genre = genre;
    }

    public void setGenre_id(String genre_id)
    {
        this.genre_id = genre_id;
    }

    public void setGoogle_rating(String google_rating)
    {
        this.google_rating = google_rating;
    }

    public void setImdb_rating(String imdb_rating)
    {
        this.imdb_rating = imdb_rating;
    }

    /**
     * Writes the package-access isMovie field, the same one getIsMovie reads.
     */
    public void setIsMovie(String isMovie)
    {
        this.isMovie = isMovie;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLink(String link)
    {
        this.link = link;
    }

    public void setPost_id(String post_id)
    {
        this.post_id = post_id;
    }

    public void setProfile(String profile)
    {
        this.profile = profile;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public void setSeason(String season)
    {
        this.season = season;
    }

    public void setSource_id(String source_id)
    {
        this.source_id = source_id;
    }

    public void setSource_name(String source_name)
    {
        this.source_name = source_name;
    }

    public void setThumbnail(String thumbnail)
    {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTrailer_link(String trailer_link) {
        this.trailer_link = trailer_link;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * Builds a one-line dump of 19 string fields in a fixed order that differs from declaration
     * order; likes, isMovie and isRestricted are not included, and null fields print as the text
     * null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [trailer_link = "+trailer_link+", thumbnail = "+thumbnail+", profile = "+profile+", link = "+link+", caption = "+caption+", language = "+language+", title = "+title+", google_rating = "+google_rating+", genre_id = "+genre_id+", post_id = "+post_id+", user_id = "+user_id+", genre = "+genre+", season = "+season+", created_date = "+created_date+", source_id = "+source_id+", imdb_rating = "+imdb_rating+", category = "+category+", views = "+views+", source_name = "+source_name+"]";
    }
}
