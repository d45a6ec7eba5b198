/*
 * Gives one callback per filter kind, each taking a single string, so an implementor must supply
 * all three even if it uses only one.
 */
package app.listener;

/**
 * Told when a filter chip (category, genre or language) is tapped. FilterActivity, WelcomeActivity
 * and CreatePostFragment implement it; the chip adapters call it.
 */
public interface FilterListener {
    void onCategorySelected(String category);

    void onGenreSelected(String genre);

    void onLanguageSelected(String language);
}
