/*
 * Opens a popup menu for one list item and, from the chosen entry, builds either a
 * delete-confirmation dialog or a report dialog. The menu is chosen again on every click, so a
 * change of signed-in user between clicks is picked up. The report dialog wires seven reason boxes
 * so that the reason listeners keep exactly one checked: FeedOtherReasonListener shows cardTwo and
 * the others hide it. ReportClickListener receives every view it needs to read the final choice.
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

import androidx.cardview.widget.CardView;

import app.util.UserPrefs;
import com.zenderix.freewatchtube.R;
import android.view.Window;

/**
 * Handles the options button on a list item. The popup depends on whether host.selectedId matches
 * the signed-in user's id, compared without regard to case. position is passed on unchanged to the
 * delete and report listeners.
 */
final public class FeedMenuClickListener implements View.OnClickListener {
    /**
     * Supplies the context, selectedId and the argument for the static showLoginDialog call.
     */
    public final MovieFeedAdapter host;
    public final int position;
    public FeedMenuClickListener(MovieFeedAdapter host, int position) {
        this.host = host;
        this.position=position;
    }

    /**
     * Nothing is cached between clicks. The popup, its item listener and any dialog are rebuilt
     * each time.
     */
    public final void onClick(final View view) {
        PopupMenu popup;
        // The owner of the item gets the delete menu, everyone else the report menu
        if (host.selectedId.equalsIgnoreCase(UserPrefs.getUserId(host.context))) {
            // Wrapping the context in R.style.YOURSTYLE themes only this popup and leaves the
            // host's context untouched.
            popup = new PopupMenu(new ContextThemeWrapper(host.context, R.style.YOURSTYLE), view);
            // Each branch inflates a different menu resource, so the item ids tested below must
            // exist in the matching file.
            popup.getMenuInflater().inflate(R.menu.option_menu_my_profile, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public final boolean onMenuItemClick(MenuItem menuItem) {
                    // Only the delete entry is handled. Returning false for any other item leaves
                    // the click unconsumed.
                    if (menuItem.getItemId() != R.id.item_delete) {
                        return false;
                    }
                    // DialogStyle1 is used in both branches, so the delete and report dialogs
                    // share one style.
                    final Dialog dialog = new Dialog(host.context, R.style.DialogStyle1);
                    // The window feature has to be requested before setContentView, because
                    // Android rejects feature requests once content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Back and outside taps cannot close this dialog, so it closes only through
                    // the cancel and ok listeners below.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_delete);
                    // These ids must exist in dialog_delete with these types. Otherwise
                    // findViewById returns null, or the cast fails, and the calls below throw.
                    CardView dialogCard = (CardView) dialog.findViewById(R.id.ll_dialog);
                    TextView cancelButton = (TextView) dialog.findViewById(R.id.iv_cancle);
                    TextView okButton = (TextView) dialog.findViewById(R.id.iv_ok);
                    // The white background is set after inflation, so it replaces any colour the
                    // layout itself sets.
                    dialogCard.setCardBackgroundColor(host.context.getResources().getColor(R.color.white));
                    cancelButton.setOnClickListener(new DeleteCancelListener(dialog));
                    // The confirm listener gets the same position this menu was opened for. Both
                    // listeners get the dialog, since they are the only way to close it.
                    okButton.setOnClickListener(new DeleteConfirmListener(host, dialog, position));
                    dialog.show();
                    // Returning true marks the delete click as consumed.
                    return true;
                }
            });
        } else {
            // Same theming as the owner branch, but with a different menu resource whose item1 is
            // handled below.
            popup = new PopupMenu(new ContextThemeWrapper(host.context, R.style.YOURSTYLE), view);
            popup.getMenuInflater().inflate(R.menu.option_menu_home, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public final boolean onMenuItemClick(MenuItem menuItem) {
                    // Only item1 is handled, and any other entry returns false.
                    if (menuItem.getItemId() != R.id.item1) {
                        return false;
                    }
                    // Reporting needs a signed-in user. Guests get the login dialog, and no report
                    // dialog is built.
                    if (!UserPrefs.isLoggedIn(host.context)) {
                        MovieFeedAdapter.showLoginDialog(host);
                    } else {
                        // A new Dialog is built on every report pick, so checked boxes and typed
                        // text never carry over from an earlier report.
                        final Dialog dialog = new Dialog(host.context, R.style.DialogStyle1);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Unlike the delete dialog, this one keeps the default cancelable
                        // behaviour.
                        dialog.setContentView(R.layout.dialog_report);
                        // ll_dialog is a LinearLayout in dialog_report but a CardView in
                        // dialog_delete, so each cast must match its own layout file.
                        LinearLayout dialogLayout = (LinearLayout) dialog.findViewById(R.id.ll_dialog);
                        LinearLayout cardTwo = (LinearLayout) dialog.findViewById(R.id.cardTwo);
                        TextView cancelButton = (TextView) dialog.findViewById(R.id.iv_cancle);
                        TextView reportButton = (TextView) dialog.findViewById(R.id.iv_report);
                        CheckBox dontLikeBox = (CheckBox) dialog.findViewById(R.id.cb_dont_like);
                        CheckBox spamBox = (CheckBox) dialog.findViewById(R.id.cb_spam);
                        CheckBox falseBox = (CheckBox) dialog.findViewById(R.id.cb_false);
                        CheckBox scamBox = (CheckBox) dialog.findViewById(R.id.cb_scam);
                        CheckBox violationBox = (CheckBox) dialog.findViewById(R.id.cb_violation);
                        CheckBox saleBox = (CheckBox) dialog.findViewById(R.id.cb_sale);
                        final CheckBox otherBox = (CheckBox) dialog.findViewById(R.id.cb_other);
                        final TextView otherText = (TextView) dialog.findViewById(R.id.edtOther);
                        final LinearLayout languageErrorLayout = (LinearLayout) dialog.findViewById(R.id.ll_language_error);
                        // The background and the report button's text are both set to white in
                        // code, after inflation.
                        dialogLayout.setBackgroundColor(host.context.getResources().getColor(R.color.white));
                        reportButton.setTextColor(host.context.getResources().getColor(R.color.white));
                        cancelButton.setOnClickListener(new CancelDialogListener(dialog));
                        // Each reason listener gets the box it is attached to first and the other
                        // six after it, so the argument order decides which box ends up checked.
                        dontLikeBox.setOnClickListener(new FeedDontLikeReasonListener(dontLikeBox, spamBox, falseBox, scamBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        // Worked example: tick spam, then false. The spam listener checks spam and
                        // clears the rest. The false listener then checks false, clears spam and
                        // the others, and hides cardTwo and the language error layout, leaving
                        // only false checked.
                        spamBox.setOnClickListener(new FeedSpamReasonListener(spamBox, dontLikeBox, falseBox, scamBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        falseBox.setOnClickListener(new FeedFalseReasonListener(falseBox, spamBox, dontLikeBox, scamBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        scamBox.setOnClickListener(new FeedScamReasonListener(scamBox, spamBox, falseBox, dontLikeBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        violationBox.setOnClickListener(new FeedViolationReasonListener(violationBox, spamBox, falseBox, scamBox, dontLikeBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        saleBox.setOnClickListener(new FeedSaleReasonListener(saleBox, spamBox, falseBox, scamBox, violationBox, dontLikeBox, otherBox, cardTwo, languageErrorLayout));
                        // The "other" box's listener gets only cardTwo, not the language error
                        // layout.
                        otherBox.setOnClickListener(new FeedOtherReasonListener(otherBox, spamBox, falseBox, scamBox, violationBox, saleBox, dontLikeBox, cardTwo));
                        // The report button gets every box, the free-text field and the error
                        // layout, so it can read the whole dialog state when pressed.
                        reportButton.setOnClickListener(new app.ui2.feed.ReportClickListener(host, dontLikeBox, spamBox, falseBox, scamBox, violationBox, saleBox, otherBox, otherText, languageErrorLayout, dialog, position));
                        // The dialog is shown only after every listener is attached, so every box
                        // responds from the first tap.
                        dialog.show();
                    }
                    // true is returned for item1 in both the guest and signed-in cases, so the
                    // click is consumed even when only the login dialog appears.
                    return true;
                }
            });
        }
        // Both branches assign popup, so it is never null here.
        popup.show();
    }
}
