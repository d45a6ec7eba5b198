/*
 * Opens the overflow menu for one search result. For the report item it either asks a guest to log
 * in or builds a report dialog. Each of the dialog's seven reason checkboxes is wired to a
 * listener that receives the clicked box first and the rest after it, so choosing one clears the
 * others. The report button's listener gets every box, the free-text field, the dialog and this
 * row's position, and acts on them when pressed.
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

import app.util.AppUtils;
import app.util.UserPrefs;

import com.zenderix.freewatchtube.R;

public final class SearchMenuClickListener implements View.OnClickListener {

    public final SearchAdapter owner;
    public final int position;

    public SearchMenuClickListener(SearchAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked view goes to AppUtils.disableTemporarily and then anchors the popup.
        AppUtils.disableTemporarily(view);

        // PopupMenu takes its look from the context it is given, so wrapping the activity with
        // YOURSTYLE styles the menu.
        android.view.ContextThemeWrapper wrapper = new ContextThemeWrapper(owner.activity, R.style.YOURSTYLE);
        PopupMenu popupMenu = new PopupMenu(wrapper, view);
        popupMenu.getMenuInflater().inflate(R.menu.option_menu_home, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                // Any item other than item1 returns false, so this listener leaves it unhandled.
                if (item.getItemId() != R.id.item1) {
                    return false;
                }

                // Reporting requires a logged-in user; guests get the login dialog and no report
                // dialog.
                if (!UserPrefs.isLoggedIn(owner.activity)) {
                    SearchAdapter.showLoginDialog(owner);
                } else {
                    Dialog dialog = new Dialog(owner.activity, R.style.DialogStyle1);
                    // requestWindowFeature has to come before setContentView, because Android
                    // rejects window features once content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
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
                    dialogLayout.setBackgroundColor(owner.activity.getResources().getColor(R.color.white));
                    reportButton.setTextColor(owner.activity.getResources().getColor(R.color.white));
                    // Cancel only dismisses; no selection is kept.
                    cancelButton.setOnClickListener(new SearchDialogCancelListener(dialog));
                    // Each reason box checks itself and clears the others
                    dontLikeBox.setOnClickListener(new ReasonResetListener(dontLikeBox, spamBox, falseBox,
                            scamBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                    spamBox.setOnClickListener(new ReasonResetListener(spamBox, dontLikeBox, falseBox, scamBox,
                            violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                    falseBox.setOnClickListener(new ReasonResetListener(falseBox, spamBox, dontLikeBox,
                            scamBox, violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                    scamBox.setOnClickListener(new ReasonResetListener(scamBox, spamBox, falseBox, dontLikeBox,
                            violationBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                    violationBox.setOnClickListener(new ReasonResetListener(violationBox, spamBox, falseBox,
                            scamBox, dontLikeBox, saleBox, otherBox, cardTwo, languageErrorLayout));
                    saleBox.setOnClickListener(new ReasonResetListener(saleBox, spamBox, falseBox, scamBox,
                            violationBox, dontLikeBox, otherBox, cardTwo, languageErrorLayout));
                    // The other box gets a different listener type and is given only cardTwo, not
                    // languageErrorLayout.
                    otherBox.setOnClickListener(new ReasonSelectListener(otherBox, spamBox, falseBox, scamBox,
                            violationBox, saleBox, dontLikeBox, cardTwo));
                    // position is the one captured when this menu listener was created for the
                    // row.
                    reportButton.setOnClickListener(new SearchReportClickListener(owner, dontLikeBox, spamBox,
                            falseBox, scamBox, violationBox, saleBox, otherBox, otherText, languageErrorLayout,
                            dialog, position));
                    dialog.show();
                }

                // item1 is reported as handled whether the login dialog or the report dialog was
                // shown.
                return true;
            }
        });
        popupMenu.show();
    }
}
