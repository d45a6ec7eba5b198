/*
 * Opens the details screen's popup menu, anchored on the tapped button, and hands item clicks to a
 * MovieDetailsMenuListener bound to the same activity.
 */
package ui;

import android.view.View;
import android.widget.PopupMenu;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.R;

import app.ui.MovieDetailsMenuListener;
import app.util.AppUtils;

/** The details screen's "more" button: a popup menu whose item reports the post. */
public final class MoreClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;

    public MoreClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // These are the same two steps the share button takes: the tapped view goes through
        // AppUtils.disableTemporarily, and the activity's static markAdShown is called, both
        // before the menu is built.
        AppUtils.disableTemporarily(view);
        MovieDetailsActivity.markAdShown();
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_movie_details, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MovieDetailsMenuListener(activity));
        popupMenu.show();
    }
}
