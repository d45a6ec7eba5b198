// Stand-in for the WEBSliderView image slider (net.webilisim.webslider), which the registry does not
// serve: shows one slide of its adapter at a time and, once cycling, moves on to the next every few seconds
// until it leaves its window.
package net.webilisim.webslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class WEBSliderView extends FrameLayout {

    private WEBSliderViewAdapter adapter;
    private int scrollTimeInSec = 2;
    private boolean autoCycle;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getCount() > 0) {
                show((current + 1) % adapter.getCount());
            }
            if (autoCycle) {
                postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };

    public WEBSliderView(Context context) {
        super(context);
    }

    public WEBSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(WEBSliderViewAdapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    public WEBSliderViewAdapter getSliderAdapter() {
        return adapter;
    }

    public int getCurrentPagePosition() {
        return current;
    }

    public void setAutoCycleDirection(int direction) {
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    /** Starts cycling. */
    public void startAutoCycle() {
        removeCallbacks(next);
        if (autoCycle) {
            postDelayed(next, scrollTimeInSec * 1000L);
        }
    }

    /** Stops cycling once the view leaves its window, as the real slider does. */
    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    private void show(int position) {
        removeAllViews();
        current = position;
        if (adapter == null || position >= adapter.getCount()) {
            return;
        }
        WEBSliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView);
    }
}
