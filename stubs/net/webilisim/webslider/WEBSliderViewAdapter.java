// Stand-in for the adapter base of the WEBSliderView image slider (net.webilisim.webslider), which the
// registry does not serve: the slide count, a holder per slide, binding a slide, the holder's view.
package net.webilisim.webslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class WEBSliderViewAdapter {

    public abstract int getCount();

    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder holder, int position);

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
