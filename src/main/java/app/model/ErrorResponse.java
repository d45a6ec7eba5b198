package app.model;

import json.JsonKey;

public final class ErrorResponse {

  /**
   * Starts as an empty string, so it is not null before any value is assigned.
   */
  @JsonKey("message")
  public String message = "";
}
