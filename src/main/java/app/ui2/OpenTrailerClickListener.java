/*
 * Click listener that briefly disables the tapped view, then opens the first video id as a YouTube
 * watch URL through an ACTION_VIEW intent.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

public final class OpenTrailerClickListener implements View.OnClickListener {
   public final String[] videoIds;
   public final VideoAdapter owner;

   @Override
   public final void onClick(View it) {
      AppUtils.disableTemporarily(it);
      // Only videoIds[0] is used; an empty array throws here.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + this.videoIds[0]));
      intent.putExtra("force_fullscreen", true);
      owner.context.startActivity(intent);
   }

   public OpenTrailerClickListener(VideoAdapter owner, String[] videoIds) {
      this.owner = owner;
      this.videoIds = videoIds;
   }
}
