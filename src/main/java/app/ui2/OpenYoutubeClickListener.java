/*
 * Click listener for MovieFeedAdapter that opens the first video id as a YouTube watch URL with an
 * ACTION_VIEW intent started from the adapter's context.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class OpenYoutubeClickListener implements View.OnClickListener {
   public final String[] videoIds;
   public final MovieFeedAdapter owner;

   @Override
   public final void onClick(View it) {
      // Only index 0 is read, and an empty array throws; the tapped view is not disabled first.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + this.videoIds[0]));
      intent.putExtra("force_fullscreen", true);
      owner.context.startActivity(intent);
   }

   public OpenYoutubeClickListener(MovieFeedAdapter owner, String[] videoIds) {
      this.owner = owner;
      this.videoIds = videoIds;
   }
}
