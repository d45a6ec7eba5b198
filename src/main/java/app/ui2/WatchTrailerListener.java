/*
 * Opens a video watch page for the first entry of urls, appended as the v query value, through an
 * ACTION_VIEW intent started from the SearchAdapter's activity.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

public final class WatchTrailerListener implements View.OnClickListener {

    public final SearchAdapter outer;
    public final String[] urls;

    public WatchTrailerListener(SearchAdapter outer, String[] urls) {
        this.outer = outer;
        this.urls = urls;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // Only urls[0] is used, so an empty array throws ArrayIndexOutOfBoundsException;
        // force_fullscreen is an extra that the receiving app may honour or ignore.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + this.urls[0]));
        intent.putExtra("force_fullscreen", true);
        this.outer.activity.startActivity(intent);
    }
}
