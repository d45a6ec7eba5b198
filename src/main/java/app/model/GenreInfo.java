/*
 * Genre, language and category record with a flag that starts false.
 */
package app.model;


public final class GenreInfo {
    public boolean flag = false;
    public String genre;
    public String language;
    public String category;

    @Override
    public final String toString() {
        // status and message always print as null, since no fields back them.
        return "ClassPojo [genre = " + genre + ", language = " + language
                + ", status    = " + null + ", message = " + null
                + ", category = " + category + "]";
    }
}
