/*
 * Plain data holder for a user record: an id, first and last name, email, gender, post, follower
 * and following counts, a profile string and created and updated date strings. Gson fills it by
 * reflection, matching each @SerializedName key such as fname or post_count to the field below it,
 * and the getters and setters only read and write those fields.
 */
package com.zenderix.freewatchtube.Model;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileResultModel {

    /**
     * Each field starts at 0 or an empty string, so a key missing from the JSON leaves that
     * default, while a JSON null on a String key still stores null.
     */
    @SerializedName("id")
    private int id = 0;
    @SerializedName("fname")
    private String firstName = "";
    @SerializedName("lname")
    private String lastName = "";
    @SerializedName("email")
    private String email = "";
    @SerializedName("gender")
    private String gender = "";
    @SerializedName("post_count")
    private int postCount = 0;
    @SerializedName("follower_count")
    private int followerCount = 0;
    @SerializedName("following_count")
    private int followingCount = 0;
    @SerializedName("profile")
    private String profile = "";
    /**
     * The created_date key lands in a field named createdProfile, and its getter and setter carry
     * that name rather than one matching the key.
     */
    @SerializedName("created_date")
    private String createdProfile = "";
    @SerializedName("updated_date")
    private String updatedDate = "";


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getCreatedProfile() {
        return createdProfile;
    }

    public void setCreatedProfile(String createdProfile) {
        this.createdProfile = createdProfile;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

}
