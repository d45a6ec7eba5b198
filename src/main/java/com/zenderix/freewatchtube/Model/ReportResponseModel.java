/*
 * Read-only reply of a report call, holding message text and an int status, with no setters, so
 * reflection fills them.
 */
package com.zenderix.freewatchtube.Model;

import androidx.annotation.Keep;

@Keep
public class ReportResponseModel {

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    private String message;
    private int status;
}
