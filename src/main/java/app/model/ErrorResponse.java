/*
 * Gson-mapped error body whose "message" starts as an empty string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public final class ErrorResponse {

  @SerializedName("message")
  public String message = "";
}
