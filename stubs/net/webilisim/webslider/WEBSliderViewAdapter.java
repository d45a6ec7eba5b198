// Stand-in for the adapter base of the WEBSliderView image slider (net.webilisim.webslider), which the
// registry does not serve: count (c), a holder per slide, bind (j), the holder's view (a).
package net.webilisim.webslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class WEBSliderViewAdapter {

    public abstract int c();

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void j(ViewHolder holder, int position);

    public static class ViewHolder {
        public final View a;

        public ViewHolder(View itemView) {
            this.a = itemView;
        }
    }
}
