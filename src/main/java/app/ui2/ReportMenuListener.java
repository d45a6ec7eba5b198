/*
 * Handles the card popup menu. Only item1 is acted on: it opens the login dialog for logged-out
 * users, or otherwise the report dialog. The report dialog wires one listener to each reason
 * checkbox, each given all the boxes plus the cardTwo and error layouts. It also wires a report
 * listener that gets the free-text field, the dialog and the movie position taken from the owning
 * OptionsClickListener.
 */
package app.ui2;

import android.app.Dialog;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.zenderix.freewatchtube.R;

import app.util.UserPrefs;
import android.view.Window;

public final class ReportMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final OptionsClickListener owner;

    public ReportMenuListener(OptionsClickListener optionsClickListener) {
        this.owner = optionsClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Any other item returns false, leaving it unconsumed for other handlers.
        if (menuItem.getItemId() != R.id.item1) {
            return false;
        }
        // Both outcomes return true below, since the item counts as handled either way.
        if (!UserPrefs.isLoggedIn(this.owner.adapter.activity)) {
            MovieListAdapter.showLoginDialog(this.owner.adapter);
        } else {
            MovieListAdapter movieListAdapter = this.owner.adapter;
            int position = this.owner.position;

            // Unlike the login dialog, this one stays cancelable, so the back button dismisses it.
            Dialog dialog = new Dialog(movieListAdapter.activity, R.style.DialogStyle1);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_report);
            // All these views are looked up in dialog_report. A missing ID leaves a null that
            // throws at its first use below, before the dialog shows.
            LinearLayout dialogLayout = dialog.findViewById(R.id.ll_dialog);
            LinearLayout cardTwo = dialog.findViewById(R.id.cardTwo);
            TextView cancel = dialog.findViewById(R.id.iv_cancle);
            TextView report = dialog.findViewById(R.id.iv_report);
            CheckBox cb_dont_like = dialog.findViewById(R.id.cb_dont_like);
            CheckBox cb_spam = dialog.findViewById(R.id.cb_spam);
            CheckBox cb_false = dialog.findViewById(R.id.cb_false);
            CheckBox cb_scam = dialog.findViewById(R.id.cb_scam);
            CheckBox cb_violation = dialog.findViewById(R.id.cb_violation);
            CheckBox cb_sale = dialog.findViewById(R.id.cb_sale);
            CheckBox cb_other = dialog.findViewById(R.id.cb_other);
            TextView edtOther = dialog.findViewById(R.id.edtOther);
            LinearLayout linearError = dialog.findViewById(R.id.ll_language_error);

            dialogLayout.setBackgroundColor(movieListAdapter.activity.getResources().getColor(R.color.white));
            report.setTextColor(movieListAdapter.activity.getResources().getColor(R.color.white));
            cancel.setOnClickListener(new MovieListDialogCancelListener(dialog));
            // Each reason listener takes its own box first, then the others, with cb_dont_like
            // moved into the clicked box's usual slot; the order must match each listener's
            // constructor.
            cb_dont_like.setOnClickListener(new MovieListDontLikeReasonListener(cb_dont_like, cb_spam, cb_false, cb_scam, cb_violation, cb_sale, cb_other, cardTwo, linearError));
            cb_spam.setOnClickListener(new MovieListSpamReasonListener(cb_spam, cb_dont_like, cb_false, cb_scam, cb_violation, cb_sale, cb_other, cardTwo, linearError));
            cb_false.setOnClickListener(new MovieListFalseReasonListener(cb_false, cb_spam, cb_dont_like, cb_scam, cb_violation, cb_sale, cb_other, cardTwo, linearError));
            cb_scam.setOnClickListener(new MovieListScamReasonListener(cb_scam, cb_spam, cb_false, cb_dont_like, cb_violation, cb_sale, cb_other, cardTwo, linearError));
            cb_violation.setOnClickListener(new ReasonResetListener(cb_violation, cb_spam, cb_false, cb_scam, cb_dont_like, cb_sale, cb_other, cardTwo, linearError));
            cb_sale.setOnClickListener(new MovieListSaleReasonListener(cb_sale, cb_spam, cb_false, cb_scam, cb_violation, cb_dont_like, cb_other, cardTwo, linearError));
            // Only the other-reason listener is built without the error layout.
            cb_other.setOnClickListener(new MovieListOtherReasonListener(cb_other, cb_spam, cb_false, cb_scam, cb_violation, cb_sale, cb_dont_like, cardTwo));
            // The report listener receives every box, edtOther, linearError, the dialog and the
            // captured position, which ties the chosen reasons to this movie.
            report.setOnClickListener(new ReportClickListener2(movieListAdapter, cb_dont_like, cb_spam, cb_false, cb_scam, cb_violation, cb_sale, cb_other, edtOther, linearError, dialog, position));


            dialog.show();
        }
        return true;
    }
}
