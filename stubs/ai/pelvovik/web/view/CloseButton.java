// Stand-in for the web-page ad SDK (ai.pelvovik) whose full-screen page CustomWebViewActivity shows:
// the close button drawn over the page.
package ai.pelvovik.web.view;

import android.content.Context;
import android.widget.ImageView;

public class CloseButton extends ImageView {
    public CloseButton(Context context) {
        super(context);
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        setContentDescription("Close");
    }

    public void setOnCloseBtnClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
