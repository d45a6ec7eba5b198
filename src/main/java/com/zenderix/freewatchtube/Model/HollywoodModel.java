/*
 * Carries fifteen text fields describing a listed title: ratings, genre, language, season, view
 * count, source and dates. Each getter and setter reads or writes one private field with no
 * checks, so values stay exactly as set and unset fields stay null. Unlike the other post models
 * here it has no link, trailer, user or restriction fields.
 */
package com.zenderix.freewatchtube.Model;

public class HollywoodModel {

    private String thumbnail;

    private String caption;

    private String language;

    private String title;

    private String google_rating;

    private String post_id;

    private String genre;

    /**
     * ismovie is a string, not a boolean, so any meaning of its value is left to the code that
     * reads it.
     */
    private String ismovie;

    private String season;

    /**
     * created_date is plain text; no date parsing happens in this class.
     */
    private String created_date;

    /**
     * source_id and source_name are stored independently; setting one leaves the other unchanged.
     */
    private String source_id;

    private String imdb_rating;

    private String category;

    /**
     * views, like both ratings, is kept as a string, so sorting or arithmetic needs parsing by the
     * caller first.
     */
    private String views;

    private String source_name;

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

    public String getIsmovie ()
    {
        return ismovie;
    }

    public String getLanguage ()
    {
        return language;
    }

    public String getPost_id ()
    {
        return post_id;
    }

    public String getSeason ()
    {
        return season;
    }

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

    /**
     * Returns the raw view text, which is null if setViews was never called.
     */
    public String getViews() {
        return views;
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

    public void setIsmovie(String ismovie)
    {
        this.ismovie = ismovie;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public void setPost_id(String post_id)
    {
        this.post_id = post_id;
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

    public void setViews(String views) {
        this.views = views;
    }

    /**
     * Prints all fifteen fields in a fixed order beginning with thumbnail; unset fields show as
     * null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [thumbnail = "+thumbnail+", caption = "+caption+", language = "+language+", title = "+title+", google_rating = "+google_rating+", post_id = "+post_id+", genre = "+genre+", ismovie = "+ismovie+", season = "+season+", created_date = "+created_date+", source_id = "+source_id+", imdb_rating = "+imdb_rating+", category = "+category+", views = "+views+", source_name = "+source_name+"]";
    }
}
