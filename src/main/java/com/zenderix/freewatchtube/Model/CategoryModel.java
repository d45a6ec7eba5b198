/*
 * Wraps one response: a ResultModel plus message and status strings, all set through setters and
 * null until then.
 */
package com.zenderix.freewatchtube.Model;

public class CategoryModel {

    private ResultModel resultModel;

    private String message;

    private String status;

    /**
     * Labels the ResultModel as result and embeds its own toString, so the output also lists every
     * DataModel inside it.
     */
    @Override
    public String toString() {
        return "ClassPojo [result = " + resultModel + ", message = " + message + ", status = " + status + "]";
    }

    public String getMessage() {
        return message;
    }

    public ResultModel getResult() {
        return resultModel;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultModel resultModel) {
        this.resultModel = resultModel;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
