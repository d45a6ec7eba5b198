// Stand-in for the web-page ad SDK (ai.pelvovik) whose full-screen page CustomWebViewActivity shows:
// dp to pixels and the status bar's height.
package ai.pelvovik.common.util;

import android.content.Context;

public final class ScreenUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
