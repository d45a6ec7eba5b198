package app.ui3;

import android.view.View;

import com.zenderix.freewatchtube.R;

/**
 * Paired with SeriesTabClickListener; together they keep mediaType in step with the tab that looks
 * selected.
 */
public final class MovieTabClickListener implements View.OnClickListener {

    public final CreatePostFragment homeFragment;

    public MovieTabClickListener(CreatePostFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * The movie tab is styled selected and the series tab greyed, then mediaType becomes "1". The
     * binding is static, so this targets the latest inflated view.
     */
    @Override
    public final void onClick(View view) {

        // ---- UI update for MOVIE tab ----
        CreatePostFragment.binding.
                movieTab.setBackground(
                homeFragment.getResources()
                        .getDrawable(R.drawable.switch_movie_selected)
        );
        CreatePostFragment.binding.
                movieTabText.setTextColor(
                homeFragment.getResources()
                        .getColor(R.color.white)
        );

        // ---- Series tab becomes unselected ----
        CreatePostFragment.binding.
                seriesTab.setBackground(
                homeFragment.getResources()
                        .getDrawable(R.drawable.switch_series_unselected)
        );
        CreatePostFragment.binding.
                seriesTabText.setTextColor(
                homeFragment.getResources()
                        .getColor(R.color.color_gray_tab_text)
        );

        // ---- Media type for movie = "1" ----
        homeFragment.mediaType = "1";
    }
}
