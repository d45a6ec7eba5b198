/*
 * Holds one list item, either as display text with readable defaults or as raw post fields copied
 * in from elsewhere. The first group of fields (names, ranks, viewCount, description, liked flag,
 * logo, image, tags) starts with fixed values, so their getters return text even before any setter
 * runs. The second group mirrors post data such as link, trailer, ratings and user details and
 * starts null. Nothing links the two groups, so setting google_rating does not change googleRank.
 */
package com.zenderix.freewatchtube.Model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, and every field is a String, boolean or ArrayList of String, all of
 * which Java serialization can write.
 */
public class MovieRecViewOneDataModel implements Serializable {

    /**
     * A caller checking whether a rank was set must compare with 00/00, not null, because these
     * defaults replace null.
     */
    private String name = "Blank";
    private String itemName = "Blank";
    private String imdbRank = "00/00";
    private String googleRank = "00/00";
    private String viewCount = "00.00";
    private String textDescriptions = "This is Blank";
    private boolean isLiked = false;
    /**
     * userLogo and itemImage start null, unlike the text fields above, so callers must handle
     * null.
     */
    private String userLogo = null;
    private String itemImage = null;
    /**
     * getTags returns this list itself and setTags stores the caller's list, so changes on either
     * side show up in this object.
     */
    private ArrayList<String> tags = new ArrayList<>();

    private boolean isRestricted = false;

    /**
     * Fields without private have package access, so code in this package can change them without
     * the setters.
     */
    String thumbnail;
    String userProfile;
    String link;
    String trailer;
    String caption;
    private String language;
    String title;
    String google_rating;
    String postId;
    String userId;
    String userName;
    private String genre;
    String category;
    /**
     * isMovie and setIsMovie are two separate strings: setIsMovie writes isMovie, while
     * setSetIsMovie writes the setIsMovie field.
     */
    String isMovie;
    String setIsMovie;
    String likes;
    String imdb_rating;

    public String getCaption() {
        return caption;
    }

    public String getCategory() {
        return category;
    }

    public String getGenre() {
        return genre;
    }

    public String getGoogleRank() {
        return googleRank;
    }

    public String getGoogle_rating() {
        return google_rating;
    }

    public String getImdbRank() {
        return imdbRank;
    }

    /**
     * imdb_rating starts null, whereas getImdbRank starts at 00/00; the two are independent copies
     * of a rating.
     */
    public String getImdb_rating() {
        return imdb_rating;
    }

    public String getIsMovie() {
        return isMovie;
    }

    public String getItemImage() {
        return itemImage;
    }

    public String getItemName() {
        return itemName;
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

    public String getName() {
        return name;
    }

    public String getPostId() {
        return postId;
    }

    public String getSetIsMovie() {
        return setIsMovie;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public String getTextDescriptions() {
        return textDescriptions;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getTrailer() {
        return trailer;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserProfile() {
        return userProfile;
    }

    public String getViewCount() {
        return viewCount;
    }

    /**
     * isLiked is a local flag that starts false and is separate from the likes string; setLiked
     * never updates likes.
     */
    public boolean isLiked() {
        return isLiked;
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

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setGoogleRank(String googleRank) {
        this.googleRank = googleRank;
    }

    public void setGoogle_rating(String google_rating) {
        this.google_rating = google_rating;
    }

    public void setImdbRank(String imdbRank) {
        this.imdbRank = imdbRank;
    }

    public void setImdb_rating(String imdb_rating) {
        this.imdb_rating = imdb_rating;
    }

    public void setIsMovie(String isMovie) {
        this.isMovie = isMovie;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setRestricted(boolean restricted) {
        isRestricted = restricted;
    }

    public void setSetIsMovie(String setIsMovie) {
        this.setIsMovie = setIsMovie;
    }

    /**
     * Replaces the list reference; passing null makes getTags return null.
     */
    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public void setTextDescriptions(String textDescriptions) {
        this.textDescriptions = textDescriptions;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrailer(String trailer) {
        this.trailer = trailer;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserProfile(String userProfile) {
        this.userProfile = userProfile;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }
}
