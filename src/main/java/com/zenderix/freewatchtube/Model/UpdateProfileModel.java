/*
 * Maps a profile update reply from its status, message and result JSON keys through Gson names.
 */
package com.zenderix.freewatchtube.Model;

import com.google.gson.annotations.SerializedName;

public class UpdateProfileModel {
    /**
     * status starts 0 and message empty, so a reply missing those keys still yields a non-null
     * message, while result stays null unless present.
     */
    @SerializedName("status")
    private int status = 0;

    @SerializedName("message")
    private String message = "";

    @SerializedName("result")
    private UpdateProfileResultModel result;

    public String getMessage() {
        return message;
    }

    public UpdateProfileResultModel getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(UpdateProfileResultModel result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
