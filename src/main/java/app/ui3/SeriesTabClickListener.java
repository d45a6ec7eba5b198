package app.ui3;

import android.view.View;

import com.zenderix.freewatchtube.R;

/**
 * Selects the series tab; it mirrors MovieTabClickListener with the roles swapped.
 */
public final class SeriesTabClickListener implements View.OnClickListener {

    public final CreatePostFragment homeFragment;

    public SeriesTabClickListener(CreatePostFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    /**
     * Both tabs are restyled on every click so exactly one looks selected, and then the choice is
     * recorded. The binding is static, so this acts on the most recently inflated view.
     */
    @Override
    public final void onClick(View view) {
        // ----------------- UI UPDATES -----------------

        // Resources come from the fragment's p()
        CreatePostFragment.binding.
                seriesTab.setBackground(
                homeFragment.getResources()
                        .getDrawable(R.drawable.switch_series_selected)
        );
        CreatePostFragment.binding.
                seriesTabText.setTextColor(
                homeFragment.getResources()
                        .getColor(R.color.white)
        );

        // Deselect the other button (movie tab)
        CreatePostFragment.binding.
                movieTab.setBackground(
                homeFragment.getResources()
                        .getDrawable(R.drawable.switch_movie_unselected)
        );
        CreatePostFragment.binding.
                movieTabText.setTextColor(
                homeFragment.getResources()
                        .getColor(R.color.color_gray_tab_text)
        );

        // "0" = Series media type
        homeFragment.mediaType = "0";
    }
}
