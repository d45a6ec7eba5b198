/*
 * Selects the movie tab in the create-post screen and records media type "1" on the fragment. It
 * restyles both tabs so that only the movie tab looks selected. It reads the static
 * CreatePostFragment.binding, so that binding must hold the current layout before a click arrives.
 */
package app.ui3;

import android.view.View;

import com.zenderix.freewatchtube.R;

public final class MovieTabClickListener implements View.OnClickListener {

    public final CreatePostFragment fragment;

    public MovieTabClickListener(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        // ---- UI update for MOVIE tab ----
        CreatePostFragment.binding.
                llMovie.setBackground(
                fragment.getResources()
                        .getDrawable(R.drawable.switch_movie_selected)
        );
        CreatePostFragment.binding.
                tvMovie.setTextColor(
                fragment.getResources()
                        .getColor(R.color.white)
        );

        // ---- Series tab becomes unselected ----
        CreatePostFragment.binding.
                llWebseries.setBackground(
                fragment.getResources()
                        .getDrawable(R.drawable.switch_series_unselected)
        );
        // The gray text here and the white text above mirror SeriesTabClickListener, which applies
        // the opposite pair, so the last tab tapped is the one shown as selected.
        CreatePostFragment.binding.
                tvWebseries.setTextColor(
                fragment.getResources()
                        .getColor(R.color.color_gray_tab_text)
        );

        // ---- Media type for movie = "1" ----
        fragment.mediaType = "1";
    }
}
