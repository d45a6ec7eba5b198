/*
 * Opens a trailer as a YouTube watch link through a view intent and asks for fullscreen.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

public final class TrailerClickListener implements View.OnClickListener {

    public final HomeAdapter host;

    public final String[] videoIds;

    public TrailerClickListener(HomeAdapter itemHost, String[] videoIds) {
        this.host = itemHost;
        this.videoIds = videoIds;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // Only the first id is used; for example, {"abc"} opens watch?v=abc, and an empty array
        // throws on click.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(new StringBuilder("http://www.youtube.com/watch?v=").append(this.videoIds[0]).toString()));
        intent.putExtra("force_fullscreen", true);
        this.host.context.startActivity(intent);
    }
}
