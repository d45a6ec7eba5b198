/*
 * Describes one video post whose fields map to JSON keys through Gson annotations, and it also
 * implements Serializable. Three fields accept a second JSON key name, so replies that name the
 * trailer, profile or user name differently fill the same fields. Caption and title are stored raw
 * and URL-decoded on each read, while the other getters return their fields unchanged.
 */
package com.zenderix.freewatchtube.Model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExclusiveDataModel implements Serializable {

    /**
     * Gson reads trailer or trailer_link into this field, the later one winning if both appear,
     * and always writes trailer.
     */
    @SerializedName(value = "trailer", alternate = "trailer_link")
    private String trailer;

    @SerializedName(value = "user_profile", alternate = "profile")
    private String user_profile;

    /**
     * Serialized output uses source_name, not user_name, even though the accessors are named for
     * user_name.
     */
    @SerializedName(value = "source_name", alternate = "user_name")
    private String user_name;

    @SerializedName("link")
    private String link;

    @SerializedName("category")
    private String category;

    @SerializedName("caption")
    private String caption;

    @SerializedName("language")
    private String language;

    @SerializedName("title")
    private String title;

    @SerializedName("google_rating")
    private String google_rating;

    @SerializedName("post_id")
    private String post_id;

    @SerializedName("user_id")
    private String user_id;

    @SerializedName("genre")
    private String genre;

    @SerializedName("ismovie")
    private String ismovie;

    @SerializedName("season")
    private String season;

    @SerializedName("created_date")
    private String created_date;

    @SerializedName("imdb_rating")
    private String imdb_rating;

    @SerializedName("views")
    private String views;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("likes")
    String likes;

    /**
     * Starts empty, but an explicit JSON null for episodes replaces it with null.
     */
    @SerializedName("episodes")
    ArrayList<EpisodeModel> episodeModelArrayList = new ArrayList<>();

    private boolean isRestricted = false;

    boolean isAdsVideo;


    /**
     * Gson uses this no-argument constructor, so the field initializers run and parsed objects
     * keep the empty episode list and false flags when keys are missing.
     */
    public ExclusiveDataModel() {
    }

    /**
     * The only place isAdsVideo is set from outside the package; there is no setter for it.
     */
    public ExclusiveDataModel(boolean isAdsVideo) {
        this.isAdsVideo = isAdsVideo;
    }

    /**
     * Decodes with the platform default charset on each call, turning '+' into a space and %xx
     * escapes into characters, so 'Hi+there%21' reads as 'Hi there!'. If decoding throws, as on
     * the lone '%' in '100%', the raw caption comes back. The decode is not idempotent: 'a%2520b'
     * reads as 'a%20b', and storing that back via setCaption would then read as 'a b'.
     */
    public String getCaption() {
        try {
            return URLDecoder.decode(caption);
        } catch (Exception e) {
            return caption;
        }
    }

    public String getCategory() {
        return category;
    }

    public String getCreated_date() {
        return created_date;
    }

    public ArrayList<EpisodeModel> getEpisodeModelArrayList() {
        return episodeModelArrayList;
    }

    public String getGenre() {
        return genre;
    }

    public String getGoogle_rating() {
        return google_rating;
    }

    public String getImdb_rating() {
        return imdb_rating;
    }

    public String getIsmovie() {
        return ismovie;
    }

    public String getLanguage() {
        return language;
    }

    public String getLikes() {
        return likes;
    }

    public String getLink() {
        return link;
    }

    public String getPost_id() {
        return post_id;
    }

    public String getSeason() {
        return season;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    /**
     * Same decode-or-fallback rule as getCaption; setTitle stores its input without encoding it.
     */
    public String getTitle() {
        try {
            return URLDecoder.decode(title);
        } catch (Exception e) {
            return title;
        }
    }

    /**
     * Returns the trailer field, whichever JSON key it was read from.
     */
    public String getTrailer_link() {
        return trailer;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_profile() {
        return user_profile;
    }

    public String getViews() {
        return views;
    }

    public boolean isAdsVideo() {
        return isAdsVideo;
    }

    public boolean isRestricted() {
        return isRestricted;
    }


    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public void setEpisodeModelArrayList(ArrayList<EpisodeModel> episodeModelArrayList) {
        this.episodeModelArrayList = episodeModelArrayList;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setGoogle_rating(String google_rating) {
        this.google_rating = google_rating;
    }

    public void setImdb_rating(String imdb_rating) {
        this.imdb_rating = imdb_rating;
    }

    public void setIsmovie(String ismovie) {
        this.ismovie = ismovie;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailer_link(String trailer) {
        this.trailer = trailer;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_profile(String user_profile) {
        this.user_profile = user_profile;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
