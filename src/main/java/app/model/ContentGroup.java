/*
 * A named group of movie posts; toString shows the posts list under the label "data".
 */
package app.model;


import java.util.ArrayList;

public final class ContentGroup {
    public String name;
    public ArrayList<MoviePost> posts;

    @Override
    public final String toString() {
        return new StringBuilder("ClassPojo [data = ").append(posts).append(", name = ").append(name).append("]").toString();
    }
}
