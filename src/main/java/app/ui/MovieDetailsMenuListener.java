package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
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
        if (menuItem.getItemId() != R.id.item1) {
            return false;
        }
        if (!UserPrefs.isLoggedIn(MovieDetailsActivity.instance)) {
            this.activity.showLoginDialog();
            return true;
        }
        final Dialog dialog = new Dialog(MovieDetailsActivity.instance, R.style.DialogStyle1);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.ll_dialog);
        final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.cardTwo);
        final TextView textView = (TextView)dialog.findViewById(R.id.iv_cancle);
        final TextView textView2 = (TextView)dialog.findViewById(R.id.iv_report);
        final CheckBox checkBox = (CheckBox)dialog.findViewById(R.id.cb_dont_like);
        final CheckBox checkBox2 = (CheckBox)dialog.findViewById(R.id.cb_spam);
        final CheckBox checkBox3 = (CheckBox)dialog.findViewById(R.id.cb_false);
        final CheckBox checkBox4 = (CheckBox)dialog.findViewById(R.id.cb_scam);
        final CheckBox checkBox5 = (CheckBox)dialog.findViewById(R.id.cb_violation);
        final CheckBox checkBox6 = (CheckBox)dialog.findViewById(R.id.cb_sale);
        final CheckBox checkBox7 = (CheckBox)dialog.findViewById(R.id.cb_other);
        final TextView textView3 = (TextView)dialog.findViewById(R.id.edtOther);
        final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.ll_language_error);
        linearLayout.setBackgroundColor(MovieDetailsActivity.instance.getResources().getColor(R.color.white));
        textView2.setTextColor(MovieDetailsActivity.instance.getResources().getColor(R.color.white));
        textView.setOnClickListener(new DismissDialogClickListener(dialog));
        checkBox.setOnClickListener(new DontLikeReasonClickListener(checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, linearLayout2, linearLayout3));
        checkBox2.setOnClickListener(new SpamReasonClickListener(checkBox2, checkBox, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, linearLayout2, linearLayout3));
        checkBox3.setOnClickListener(new FalseReasonClickListener(checkBox3, checkBox2, checkBox, checkBox4, checkBox5, checkBox6, checkBox7, linearLayout2, linearLayout3));
        checkBox4.setOnClickListener(new ScamReasonClickListener(checkBox4, checkBox2, checkBox3, checkBox, checkBox5, checkBox6, checkBox7, linearLayout2, linearLayout3));
        checkBox5.setOnClickListener(new ViolationReasonClickListener(checkBox5, checkBox2, checkBox3, checkBox4, checkBox, checkBox6, checkBox7, linearLayout2, linearLayout3));
        checkBox6.setOnClickListener(new SaleReasonClickListener(checkBox6, checkBox2, checkBox3, checkBox4, checkBox5, checkBox, checkBox7, linearLayout2, linearLayout3));
        checkBox7.setOnClickListener(new OtherReasonClickListener(checkBox7, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox, linearLayout2));
        textView2.setOnClickListener(new ReportSubmitClickListener(this.activity, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, textView3, linearLayout3, dialog));
        dialog.show();
        final Bundle bundle = new Bundle();
        bundle.putString("Button", "Report Dialog");
        this.activity.mFirebaseAnalytics.logEvent("MovieDetails", bundle);
        return true;
    }
}
