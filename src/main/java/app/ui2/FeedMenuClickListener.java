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
    public final MovieFeedAdapter host;
    public final int position;
    public FeedMenuClickListener(MovieFeedAdapter host, int position) {
        this.host = host;
        this.position=position;
    }

    public final void onClick(final View view) {
        PopupMenu popup;
        // The owner of the item gets the delete menu, everyone else the report menu
        if (host.selectedId.equalsIgnoreCase(UserPrefs.getUserId(host.context))) {
            popup = new PopupMenu(new ContextThemeWrapper(host.context, R.style.YOURSTYLE), view);
            popup.getMenuInflater().inflate(R.menu.option_menu_my_profile, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public final boolean onMenuItemClick(MenuItem menuItem) {
                    // Only the delete entry is handled. Returning false for any other item leaves
                    // the click unconsumed.
                    if (menuItem.getItemId() != R.id.item_delete) {
                        return false;
                    }
                    final Dialog dialog = new Dialog(host.context, R.style.DialogStyle1);
                    // The window feature has to be requested before setContentView, because
                    // Android rejects feature requests once content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Back and outside taps cannot close this dialog, so it closes only through
                    // the cancel and ok listeners below.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_delete);
                    CardView cardView = (CardView) dialog.findViewById(R.id.ll_dialog);
                    TextView textView = (TextView) dialog.findViewById(R.id.iv_cancle);
                    TextView textView2 = (TextView) dialog.findViewById(R.id.iv_ok);
                    cardView.setCardBackgroundColor(host.context.getResources().getColor(R.color.white));
                    textView.setOnClickListener(new DeleteCancelListener(dialog));
                    textView2.setOnClickListener(new DeleteConfirmListener(host, dialog, position));
                    dialog.show();
                    return true;
                }
            });
        } else {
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
                        final Dialog dialog = new Dialog(host.context, R.style.DialogStyle1);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Unlike the delete dialog, this one keeps the default cancelable
                        // behaviour.
                        dialog.setContentView(R.layout.dialog_report);
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.ll_dialog);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.cardTwo);
                        TextView textView = (TextView) dialog.findViewById(R.id.iv_cancle);
                        TextView textView2 = (TextView) dialog.findViewById(R.id.iv_report);
                        CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.cb_dont_like);
                        CheckBox checkBox2 = (CheckBox) dialog.findViewById(R.id.cb_spam);
                        CheckBox checkBox3 = (CheckBox) dialog.findViewById(R.id.cb_false);
                        CheckBox checkBox4 = (CheckBox) dialog.findViewById(R.id.cb_scam);
                        CheckBox checkBox5 = (CheckBox) dialog.findViewById(R.id.cb_violation);
                        CheckBox checkBox6 = (CheckBox) dialog.findViewById(R.id.cb_sale);
                        final CheckBox checkBox7 = (CheckBox) dialog.findViewById(R.id.cb_other);
                        final TextView textView3 = (TextView) dialog.findViewById(R.id.edtOther);
                        final LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.ll_language_error);
                        linearLayout.setBackgroundColor(host.context.getResources().getColor(R.color.white));
                        textView2.setTextColor(host.context.getResources().getColor(R.color.white));
                        textView.setOnClickListener(new CancelDialogListener(dialog));
                        // Each reason listener gets the box it is attached to first and the other
                        // six after it, so the argument order decides which box ends up checked.
                        checkBox.setOnClickListener(new FeedDontLikeReasonListener(checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, linearLayout2, linearLayout3));
                        checkBox2.setOnClickListener(new FeedSpamReasonListener(checkBox2, checkBox, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, linearLayout2, linearLayout3));
                        checkBox3.setOnClickListener(new FeedFalseReasonListener(checkBox3, checkBox2, checkBox, checkBox4, checkBox5, checkBox6, checkBox7, linearLayout2, linearLayout3));
                        checkBox4.setOnClickListener(new FeedScamReasonListener(checkBox4, checkBox2, checkBox3, checkBox, checkBox5, checkBox6, checkBox7, linearLayout2, linearLayout3));
                        checkBox5.setOnClickListener(new FeedViolationReasonListener(checkBox5, checkBox2, checkBox3, checkBox4, checkBox, checkBox6, checkBox7, linearLayout2, linearLayout3));
                        checkBox6.setOnClickListener(new FeedSaleReasonListener(checkBox6, checkBox2, checkBox3, checkBox4, checkBox5, checkBox, checkBox7, linearLayout2, linearLayout3));
                        // The "other" box's listener gets only cardTwo, not the language error
                        // layout.
                        checkBox7.setOnClickListener(new FeedOtherReasonListener(checkBox7, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox, linearLayout2));
                        // The report button gets every box, the free-text field and the error
                        // layout, so it can read the whole dialog state when pressed.
                        textView2.setOnClickListener(new app.ui2.feed.ReportClickListener(host, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, textView3, linearLayout3, dialog, position));
                        dialog.show();
                    }
                    return true;
                }
            });
        }
        // Both branches assign popup, so it is never null here.
        popup.show();
    }
}
