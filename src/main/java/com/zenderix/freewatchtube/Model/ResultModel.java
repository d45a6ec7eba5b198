/*
 * Names a group of DataModel posts; both fields stay null until set, so getData can return null
 * rather than an empty list.
 */
package com.zenderix.freewatchtube.Model;

import java.util.ArrayList;

public class ResultModel {
    private ArrayList<DataModel> data;
    private String name;

    public ArrayList<DataModel> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public void setData(ArrayList<DataModel> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ClassPojo [data = " + data + ", name = " + name + "]";
    }
}
