/*
 * Pairs a category name with a list of MovieRecViewOneDataModel items; both start non-null (empty
 * string and empty list), and getData returns the live list, not a copy.
 */
package com.zenderix.freewatchtube.Model;

import java.util.ArrayList;

public class CategoryDataModel {

    private String name = "";
    private ArrayList<MovieRecViewOneDataModel> data = new ArrayList<>();

    public ArrayList<MovieRecViewOneDataModel> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setData(ArrayList<MovieRecViewOneDataModel> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }
}
