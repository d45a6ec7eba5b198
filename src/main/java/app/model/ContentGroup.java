package app.model;

import helpers.Strings;

import java.util.ArrayList;

public final class ContentGroup {
    public String name;
    public ArrayList<MoviePost> posts;

    @Override
    public final String toString() {
        // Posts print through each MoviePost's toString, and a null list prints as "null".
        return Strings.build(android.support.v4.media.StringBuilders.create("ClassPojo [data = ").append(posts).append(", name = "), name, "]");
    }
}
