/*
 * Handles the popup menu on the movie details screen: its one handled item opens a report dialog
 * for logged-in users and prompts a login otherwise. Each reason checkbox gets a listener that
 * also receives the other boxes and the other-reason panel, so those listeners adjust one
 * another's state. The report button's listener receives every box, the free-text field, the error
 * view and the dialog, so the choice is read at submit time. Opening the dialog is logged to
 * Firebase Analytics.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.R;

public final class MovieDetailsMenuListener implements PopupMenu.OnMenuItemClickListener
{
    public final MovieDetailsActivity activity;

    public MovieDetailsMenuListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        // Returning false for any other item marks the click as not consumed.
        if (menuItem.getItemId() != R.id.item1) {
            return false;
        }
        // Logged-out users get the login dialog instead, and true still marks the click as
        // handled.
        if (!UserPrefs.isLoggedIn(MovieDetailsActivity.instance)) {
            this.activity.showLoginDialog();
            return true;
        }
        // The dialog is built on the static MovieDetailsActivity.instance, so that instance must
        // be set whenever this menu can fire.
        final Dialog dialog = new Dialog(MovieDetailsActivity.instance, R.style.DialogStyle1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        final LinearLayout dialogLayout = dialog.findViewById(R.id.ll_dialog);
        final LinearLayout otherReasonPanel = dialog.findViewById(R.id.cardTwo);
        final TextView cancelButton = dialog.findViewById(R.id.iv_cancle);
        final TextView reportButton = dialog.findViewById(R.id.iv_report);
        final CheckBox dontLikeBox = dialog.findViewById(R.id.cb_dont_like);
        final CheckBox spamBox = dialog.findViewById(R.id.cb_spam);
        final CheckBox falseBox = dialog.findViewById(R.id.cb_false);
        final CheckBox scamBox = dialog.findViewById(R.id.cb_scam);
        final CheckBox violationBox = dialog.findViewById(R.id.cb_violation);
        final CheckBox saleBox = dialog.findViewById(R.id.cb_sale);
        final CheckBox otherBox = dialog.findViewById(R.id.cb_other);
        final TextView otherReasonText = dialog.findViewById(R.id.edtOther);
        final LinearLayout otherReasonError = dialog.findViewById(R.id.ll_language_error);
        dialogLayout.setBackgroundColor(MovieDetailsActivity.instance.getResources().getColor(R.color.white));
        reportButton.setTextColor(MovieDetailsActivity.instance.getResources().getColor(R.color.white));
        cancelButton.setOnClickListener(new DismissDialogClickListener(dialog));
        // Each reason box's listener takes its own box first, then the other six. The first six
        // listeners also take the other-reason error view, while OtherReasonClickListener takes
        // only the panel.
        dontLikeBox.setOnClickListener(new DontLikeReasonClickListener(dontLikeBox, spamBox, falseBox, scamBox, violationBox, saleBox, otherBox, otherReasonPanel, otherReasonError));
        spamBox.setOnClickListener(new SpamReasonClickListener(spamBox, dontLikeBox, falseBox, scamBox, violationBox, saleBox, otherBox, otherReasonPanel, otherReasonError));
        falseBox.setOnClickListener(new FalseReasonClickListener(falseBox, spamBox, dontLikeBox, scamBox, violationBox, saleBox, otherBox, otherReasonPanel, otherReasonError));
        scamBox.setOnClickListener(new ScamReasonClickListener(scamBox, spamBox, falseBox, dontLikeBox, violationBox, saleBox, otherBox, otherReasonPanel, otherReasonError));
        violationBox.setOnClickListener(new ViolationReasonClickListener(violationBox, spamBox, falseBox, scamBox, dontLikeBox, saleBox, otherBox, otherReasonPanel, otherReasonError));
        saleBox.setOnClickListener(new SaleReasonClickListener(saleBox, spamBox, falseBox, scamBox, violationBox, dontLikeBox, otherBox, otherReasonPanel, otherReasonError));
        otherBox.setOnClickListener(new OtherReasonClickListener(otherBox, spamBox, falseBox, scamBox, violationBox, saleBox, dontLikeBox, otherReasonPanel));
        // The submit listener receives the activity, all seven boxes, the free-text field, the
        // error view and the dialog itself.
        reportButton.setOnClickListener(new ReportSubmitClickListener(this.activity, dontLikeBox, spamBox, falseBox, scamBox, violationBox, saleBox, otherBox, otherReasonText, otherReasonError, dialog));
        dialog.show();
        // The analytics event is logged only on the path where the dialog was actually shown.
        final Bundle bundle = new Bundle();
        bundle.putString("Button", "Report Dialog");
        this.activity.mFirebaseAnalytics.logEvent("MovieDetails", bundle);
        return true;
    }
}
