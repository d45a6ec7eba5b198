/*
 * Selects the series tab in the create-post screen, mirroring MovieTabClickListener. The series
 * views get the selected drawable and white text, the movie views get the unselected drawable and
 * gray text, and the fragment's mediaType becomes "0". It uses the static
 * CreatePostFragment.binding, which must already hold the current layout.
 */
package app.ui3;

import android.view.View;

import com.zenderix.freewatchtube.R;

public final class SeriesTabClickListener implements View.OnClickListener {

    public final CreatePostFragment fragment;

    public SeriesTabClickListener(CreatePostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // ----------------- UI UPDATES -----------------

        // Resources come from the fragment's getResources()
        CreatePostFragment.binding.
                llWebseries.setBackground(
                fragment.getResources()
                        .getDrawable(R.drawable.switch_series_selected)
        );
        CreatePostFragment.binding.
                tvWebseries.setTextColor(
                fragment.getResources()
                        .getColor(R.color.white)
        );

        // Deselect the other button (movie tab)
        CreatePostFragment.binding.
                llMovie.setBackground(
                fragment.getResources()
                        .getDrawable(R.drawable.switch_movie_unselected)
        );
        // Whichever tab was tapped last decides the mediaType value the fragment keeps.
        CreatePostFragment.binding.
                tvMovie.setTextColor(
                fragment.getResources()
                        .getColor(R.color.color_gray_tab_text)
        );

        // "0" = Series media type
        fragment.mediaType = "0";
    }
}
