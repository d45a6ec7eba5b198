/*
 * Holds one user post as text fields plus two local flags, liked and restricted, and implements
 * Serializable. Each accessor reads or writes one field with no checks or conversion, so ratings,
 * views, likes and report counts stay strings. Two movie fields exist side by side, ismovie and
 * isMovie, each with its own getter and setter, and nothing copies one into the other.
 */
package com.zenderix.freewatchtube.Model;

import java.io.Serializable;

/**
 * Has only String and boolean fields, so Java serialization can write every field.
 */
public class PostDataModel implements Serializable {

    private String thumbnail;

    /**
     * report_count is text like the other numbers; callers parse it before comparing or adding.
     */
    private String report_count;

    private String user_name;

    private String link;

    private String caption;

    private String language;

    private String user_profile;

    private String title;

    private String google_rating;

    private String trailer;

    private String post_id;

    private String user_id;

    private String genre;

    private String ismovie;

    private String season;

    /**
     * created_date is stored as received text and is never parsed here.
     */
    private String created_date;

    private String imdb_rating;

    private String category;

    private String views;

    private String likes;

    /**
     * isLiked and isRestricted start false and are set only through setLiked and setRestricted;
     * the likes string is separate, so toggling isLiked leaves likes unchanged.
     */
    private boolean isLiked = false;

    private boolean isRestricted = false;

    /**
     * Package-access isMovie sits apart from the private ismovie above; getIsMovie and setIsMovie
     * use this one, getIsmovie and setIsmovie the other.
     */
    String isMovie;

    public String getCaption ()
    {
        return caption;
    }

    public String getCategory ()
    {
        return category;
    }

    public String getCreated_date ()
    {
        return created_date;
    }

    public String getGenre ()
    {
        return genre;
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
     * Prints the twenty private string fields from thumbnail to likes, with null ones shown as
     * null; isMovie, isLiked and isRestricted are left out.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [thumbnail = "+thumbnail+", report_count = "+report_count+", user_name = "+user_name+", link = "+link+", caption = "+caption+", language = "+language+", user_profile = "+user_profile+", title = "+title+", google_rating = "+google_rating+", trailer = "+trailer+", post_id = "+post_id+", user_id = "+user_id+", genre = "+genre+", ismovie = "+ismovie+", season = "+season+", created_date = "+created_date+", imdb_rating = "+imdb_rating+", category = "+category+", views = "+views+", likes = "+likes+"]";
    }

    /**
     * Reads the package-access isMovie, not the ismovie value that toString prints.
     */
    public String getIsMovie() {
        return isMovie;
    }

    /**
     * Reads the private ismovie field, the one toString reports.
     */
    public String getIsmovie() {
        return ismovie;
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

    public String getReport_count ()
    {
        return report_count;
    }

    public String getSeason ()
    {
        return season;
    }

    public String getThumbnail ()
    {
        return thumbnail;
    }

    public String getTitle ()
    {
        return title;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getUser_id ()
    {
        return user_id;
    }

    public String getUser_name ()
    {
        return user_name;
    }

    /**
     * Returns user_profile as stored; user_name and user_id are set separately and nothing keeps
     * them in step.
     */
    public String getUser_profile ()
    {
        return user_profile;
    }

    public String getViews() {
        return views;
    }

    public boolean isLiked() {
        return isLiked;
    }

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

    public void setGoogle_rating(String google_rating)
    {
        this.google_rating = google_rating;
    }

    public void setImdb_rating(String imdb_rating)
    {
        this.imdb_rating = imdb_rating;
    }

    public void setIsMovie(String isMovie) {
        this.isMovie = isMovie;
    }

    public void setIsmovie(String ismovie)
    {
        this.ismovie = ismovie;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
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

    /**
     * Stores report_count as given; the value only changes through this setter.
     */
    public void setReport_count(String report_count) {
        this.report_count = report_count;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public void setSeason(String season)
    {
        this.season = season;
    }

    public void setThumbnail(String thumbnail)
    {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_profile(String user_profile)
    {
        this.user_profile = user_profile;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
