/*
 * Click listener for a card's more button that shows a themed popup menu. It hands the selection
 * to ReportMenuListener, which reads this listener's adapter and position.
 */
package app.ui2;

import android.view.ContextThemeWrapper;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.zenderix.freewatchtube.R;

import app.util.AppUtils;

public final class OptionsClickListener implements View.OnClickListener {
    public final MovieListAdapter adapter;
    public final int position;

    public OptionsClickListener(MovieListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // A new themed wrapper is made on each tap and stored on the adapter, so the popup takes
        // the YOURSTYLE theme.
        adapter.themedContext = new ContextThemeWrapper(adapter.activity, R.style.YOURSTYLE);
        PopupMenu popup = new PopupMenu(adapter.themedContext, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.option_menu_home, popup.getMenu());
        popup.setOnMenuItemClickListener(new ReportMenuListener(this));
        popup.show();
    }
}
