/*
 * Opens the three-dot popup menu for one row of a video list. If the adapter's currentVideoId
 * matches the signed-in user's id, the menu offers delete. Delete opens a confirmation dialog
 * whose OK button runs DeletePostListener for the same position. Otherwise the menu offers a
 * report item: signed-out users get the adapter's login dialog, and signed-in users get a report
 * dialog. The position is fixed when this listener is created and is handed unchanged to every
 * listener it builds.
 */
package app.ui2;

import android.app.Dialog;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.util.AppUtils;
import app.util.UserPrefs;

import com.zenderix.freewatchtube.R;

public final class OptionsMenuClickListener implements View.OnClickListener {

    public final VideoAdapter owner;
    public final int position;

    public OptionsMenuClickListener(VideoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        AppUtils.disableTemporarily(view);
        // A case-insensitive match of currentVideoId with the stored user id selects the owner
        // menu; any other value gets the report menu.
        if (owner.currentVideoId.equalsIgnoreCase(UserPrefs.getUserId(owner.context))) {
            // Both menus are themed through the YOURSTYLE wrapper and anchored to the tapped view.
            ContextThemeWrapper wrapper = new ContextThemeWrapper(owner.context, R.style.YOURSTYLE);
            PopupMenu popupMenu = new PopupMenu(wrapper, view);
            popupMenu.getMenuInflater().inflate(R.menu.option_menu_my_profile, popupMenu.getMenu());

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem item) {
                    // Returning false for any other item leaves that click unconsumed by this
                    // listener.
                    if (item.getItemId() != R.id.item_delete) {
                        return false;
                    }
                    Dialog dialog = new Dialog(owner.context, R.style.DialogStyle1);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Back presses and outside taps don't close it; it closes through its buttons,
                    // and DeletePostListener dismisses it only after a status 1 reply.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.dialog_delete);
                    CardView card = dialog.findViewById(R.id.ll_dialog);
                    TextView cancelButton = dialog.findViewById(R.id.iv_cancle);
                    TextView okButton = dialog.findViewById(R.id.iv_ok);
                    card.setCardBackgroundColor(owner.context.getResources().getColor(R.color.white));
                    cancelButton.setOnClickListener(new VideoDialogCancelListener(dialog));
                    // The dialog is passed along so the delete listener can dismiss it once the
                    // server confirms.
                    okButton.setOnClickListener(new DeletePostListener(owner, dialog, position));
                    dialog.show();
                    return true;
                }
            });
            popupMenu.show();
        } else {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(owner.context, R.style.YOURSTYLE);
            PopupMenu popupMenu = new PopupMenu(wrapper, view);
            popupMenu.getMenuInflater().inflate(R.menu.option_menu_home, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem item) {
                    // Only item1 is handled, and it starts the report flow.
                    if (item.getItemId() != R.id.item1) {
                        return false;
                    }
                    // Reporting needs a signed-in user; otherwise the adapter's static login
                    // dialog is shown instead.
                    if (!UserPrefs.isLoggedIn(owner.context)) {
                        VideoAdapter.showLoginDialog(owner);
                    } else {
                        Dialog dialog = new Dialog(owner.context, R.style.DialogStyle1);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        // Unlike the delete dialog, this one keeps Dialog's default cancelable
                        // setting.
                        dialog.setContentView(R.layout.dialog_report);
                        LinearLayout dialogLayout = dialog.findViewById(R.id.ll_dialog);
                        LinearLayout cardTwo = dialog.findViewById(R.id.cardTwo);
                        TextView cancelButton = dialog.findViewById(R.id.iv_cancle);
                        TextView reportButton = dialog.findViewById(R.id.iv_report);
                        CheckBox dontLikeBox = dialog.findViewById(R.id.cb_dont_like);
                        CheckBox spamBox = dialog.findViewById(R.id.cb_spam);
                        CheckBox falseBox = dialog.findViewById(R.id.cb_false);
                        CheckBox scamBox = dialog.findViewById(R.id.cb_scam);
                        CheckBox violationBox = dialog.findViewById(R.id.cb_violation);
                        CheckBox saleBox = dialog.findViewById(R.id.cb_sale);
                        CheckBox otherBox = dialog.findViewById(R.id.cb_other);
                        TextView otherText = dialog.findViewById(R.id.edtOther);
                        LinearLayout languageErrorLayout = dialog.findViewById(R.id.ll_language_error);
                        // The layout background is white, and the report button text is white as
                        // well.
                        dialogLayout.setBackgroundColor(owner.context.getResources().getColor(R.color.white));
                        reportButton.setTextColor(owner.context.getResources().getColor(R.color.white));
                        cancelButton.setOnClickListener(new VideoDialogCancelListener(dialog));
                        // Each reason box checks itself and clears the others
                        dontLikeBox.setOnClickListener(new app.ui.FirstReasonClickListener(dontLikeBox, spamBox, falseBox,
                                scamBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        spamBox.setOnClickListener(new app.ui.SecondReasonClickListener(spamBox, dontLikeBox, falseBox,
                                scamBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        falseBox.setOnClickListener(new app.ui.ThirdReasonClickListener(falseBox, spamBox, dontLikeBox,
                                scamBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        scamBox.setOnClickListener(new app.ui.FourthReasonClickListener(scamBox, spamBox, falseBox,
                                dontLikeBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        violationBox.setOnClickListener(new app.ui.FifthReasonClickListener(violationBox, spamBox,
                                falseBox, scamBox, dontLikeBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                        saleBox.setOnClickListener(new app.ui.SixthReasonClickListener(saleBox, spamBox, falseBox, scamBox,
                                violationBox, dontLikeBox, otherBox, cardTwo, languageErrorLayout));
                        // The Other reason listener gets no languageErrorLayout, unlike the six
                        // fixed reasons.
                        otherBox.setOnClickListener(new app.ui.OtherReasonClickListener(otherBox, spamBox, falseBox, scamBox,
                                violationBox, saleBox, dontLikeBox, cardTwo));
                        // Every box, the free-text field, the error layout, the dialog and the
                        // position go to the report listener, which reads the user's choice when
                        // tapped.
                        reportButton.setOnClickListener(new ReportDialogClickListener(owner, dontLikeBox, spamBox,
                                falseBox, scamBox, violationBox, saleBox, otherBox, otherText, languageErrorLayout,
                                dialog, position));
                        dialog.show();
                    }
                    // True is returned for item1 on both paths, whether the login dialog or the
                    // report dialog was shown.
                    return true;
                }
            });
            popupMenu.show();
        }
    }
}
