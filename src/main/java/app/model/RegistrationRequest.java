package app.model;

import json.JsonKey;

/**
 * Java field names differ from the JSON keys given by JsonKey. Every field starts as an empty
 * string.
 */
public final class RegistrationRequest {

    @JsonKey("fname")
    public String firstName = "";

    @JsonKey("lname")
    public String lastName = "";

    @JsonKey("email")
    public String email = "";

    @JsonKey("gender")
    public String gender = "";

    @JsonKey("profile")
    public String profile = "";
}
