package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Java field names differ from the JSON keys given by SerializedName. Every field starts as an empty
 * string.
 */
public final class RegistrationRequest {

    @SerializedName("fname")
    public String firstName = "";

    @SerializedName("lname")
    public String lastName = "";

    @SerializedName("email")
    public String email = "";

    @SerializedName("gender")
    public String gender = "";

    @SerializedName("profile")
    public String profile = "";
}
