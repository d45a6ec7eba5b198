/*
 * Shows the options popup for one home list row and, when its report item is chosen, opens a
 * report dialog for that row; logged-out users get the login dialog instead. Each reason checkbox
 * gets its own listener, which is given the other checkboxes and the extra panels. The report
 * button's listener is given every input of the dialog, plus the dialog itself and the row
 * position. Choosing reasons and sending the report therefore happen in those listeners, not here.
 */
package app.ui2;

import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.UserPrefs;

import com.zenderix.freewatchtube.R;
import android.view.Window;

public final class ReportMenuClickListener implements View.OnClickListener {
    public final HomeAdapter host;
    public final int position;

    public ReportMenuClickListener(HomeAdapter homeAdapter, int i) {
        host = homeAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {

        AppUtils.disableTemporarily(view);
        // The themed wrapper is stored on the adapter and then used to build the popup, so the
        // popup takes the YOURSTYLE theme; each click replaces the stored wrapper.
        host.themeContext = new ContextThemeWrapper(host.context, R.style.YOURSTYLE);
        PopupMenu popupMenu = new PopupMenu(host.themeContext, view);
        popupMenu.getMenuInflater().inflate(R.menu.option_menu_home, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override // android.widget.PopupMenu.OnMenuItemClickListener
            public final boolean onMenuItemClick(MenuItem menuItem) {
                // Only item1 is handled; any other item is reported back to the popup as not
                // handled.
                if (menuItem.getItemId() != R.id.item1) {
                    return false;
                }
                // Login is checked when the item is chosen, not when the popup opens, so a sign-in
                // between the two is seen.
                if (UserPrefs.isLoggedIn(ReportMenuClickListener.this.host.context)) {

                    ReportMenuClickListener outer = ReportMenuClickListener.this;
                    HomeAdapter videoAdapter = outer.host;
                    // The report gets the position fixed when this listener was built during
                    // binding, not one looked up at click time.
                    int position = outer.position;
                    final Dialog dialog = new Dialog(videoAdapter.context, R.style.DialogStyle1);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_report);
                    LinearLayout ll_dialog = dialog.findViewById(R.id.ll_dialog);
                    LinearLayout cardTwo = dialog.findViewById(R.id.cardTwo);
                    TextView iv_cancle = dialog.findViewById(R.id.iv_cancle);
                    TextView iv_report = dialog.findViewById(R.id.iv_report);
                    final CheckBox cb_dont = dialog.findViewById(R.id.cb_dont_like);
                    final CheckBox cb_spam = dialog.findViewById(R.id.cb_spam);
                    final CheckBox cb_false = dialog.findViewById(R.id.cb_false);
                    final CheckBox cb_scam = dialog.findViewById(R.id.cb_scam);
                    final CheckBox cb_violation = dialog.findViewById(R.id.cb_violation);
                    final CheckBox cb_sale = dialog.findViewById(R.id.cb_sale);
                    final CheckBox cb_other = dialog.findViewById(R.id.cb_other);
                    TextView edtOther = dialog.findViewById(R.id.edtOther);
                    LinearLayout ll_language_error = dialog.findViewById(R.id.ll_language_error);
                    ll_dialog.setBackgroundColor(videoAdapter.context.getResources().getColor(R.color.white));
                    iv_report.setTextColor(videoAdapter.context.getResources().getColor(R.color.white));
                    iv_cancle.setOnClickListener(new DismissClickListener(dialog));
                    // Each reason listener takes its own checkbox first, then the other six, then
                    // cardTwo and ll_language_error, so clicking one box lets its handler act on
                    // the rest.
                    cb_dont.setOnClickListener(new HomeDontLikeReasonListener(cb_dont, cb_spam, cb_false, cb_scam, cb_violation, cb_sale, cb_other, cardTwo, ll_language_error));
                    cb_spam.setOnClickListener(new HomeSpamReasonListener(cb_spam, cb_dont, cb_false, cb_scam, cb_violation, cb_sale, cb_other, cardTwo, ll_language_error));
                    cb_false.setOnClickListener(new HomeFalseReasonListener(cb_false, cb_spam, cb_dont, cb_scam, cb_violation, cb_sale, cb_other, cardTwo, ll_language_error));
                    cb_scam.setOnClickListener(new HomeScamReasonListener(cb_scam, cb_spam, cb_false, cb_dont, cb_violation, cb_sale, cb_other, cardTwo, ll_language_error));
                    cb_violation.setOnClickListener(new HomeViolationReasonListener(cb_violation, cb_spam, cb_false, cb_scam, cb_dont, cb_sale, cb_other, cardTwo, ll_language_error));
                    cb_sale.setOnClickListener(new HomeSaleReasonListener(cb_sale, cb_spam, cb_false, cb_scam, cb_violation, cb_dont, cb_other, cardTwo, ll_language_error));
                    // The other-reason listener gets its box, the six others and cardTwo, but not
                    // ll_language_error, unlike the six listeners above.
                    cb_other.setOnClickListener(new ReasonSelectListener(cb_other, cb_spam, cb_false, cb_scam, cb_violation, cb_sale, cb_dont, cardTwo));
                    // The report listener gets all seven boxes, the free-text field,
                    // ll_language_error, the dialog and the row position, which is everything the
                    // dialog collects.
                    iv_report.setOnClickListener(new ReportReasonListener(videoAdapter, cb_dont, cb_spam, cb_false, cb_scam, cb_violation, cb_sale, cb_other, edtOther, ll_language_error, dialog, position));
                    dialog.show();
                    // Both branches return true, so the report item counts as handled whether or
                    // not the user is logged in.
                    return true;
                } else {
                    HomeAdapter.showLoginDialog(ReportMenuClickListener.this.host);
                    return true;
                }
            }
        });
        popupMenu.show();
    }
}
