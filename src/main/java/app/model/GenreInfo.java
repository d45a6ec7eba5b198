package app.model;

import helpers.Strings;

public final class GenreInfo {
    public boolean flag = false;
    public String genre;
    public String language;
    public String category;

    /**
     * status and message always print as null, and flag is not part of the output.
     */
    @Override
    public final String toString() {
        return Strings.build(android.support.v4.media.StringBuilders.create("ClassPojo [genre = ").append(genre).append(", language = ").append(language)
                .append(", status    = ").append((String) null).append(", message = ").append((String) null)
                .append(", category = "), category, "]");
    }
}
