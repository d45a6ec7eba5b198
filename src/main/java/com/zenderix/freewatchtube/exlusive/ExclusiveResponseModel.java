/*
 * Read-only holder for an integer status and a list of ExclusiveDataModel results; @Keep protects
 * the class from removal or renaming by code shrinking.
 */
package com.zenderix.freewatchtube.exlusive;

import androidx.annotation.Keep;

import com.zenderix.freewatchtube.Model.ExclusiveDataModel;

import java.util.ArrayList;

@Keep
public class ExclusiveResponseModel {

    private int status;
    private ArrayList<ExclusiveDataModel> result;

    public ArrayList<ExclusiveDataModel> getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }


}
