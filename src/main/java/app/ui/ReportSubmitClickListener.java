/*
 * Checks the report dialog's choices and queues one of two requests: the free-text request when
 * "Other" is checked, otherwise the request that takes the first checked box. Both get a
 * ReportResponseListener holding the dialog, and each tap builds a new Volley queue.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.R;

import app.util.AppUtils;

/**
 * The report dialog's "Report" button for the details screen's post: at least one reason must be
 * checked; "Other" also needs its text. The checked reason (or the text) goes to POST reportpost.
 */
public final class ReportSubmitClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final CheckBox option1;
    public final CheckBox option2;
    public final CheckBox option3;
    public final CheckBox option4;
    public final CheckBox option5;
    public final CheckBox option6;
    public final CheckBox otherOption;
    public final TextView otherReasonView;
    public final LinearLayout otherReasonError;
    public final Dialog dialog;

    public ReportSubmitClickListener(MovieDetailsActivity activity, CheckBox option1, CheckBox option2, CheckBox option3,
            CheckBox option4, CheckBox option5, CheckBox option6, CheckBox otherOption, TextView otherReasonView,
            LinearLayout otherReasonError, Dialog dialog) {
        this.activity = activity;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.option6 = option6;
        this.otherOption = otherOption;
        this.otherReasonView = otherReasonView;
        this.otherReasonError = otherReasonError;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.disableTemporarily(view);
        // With nothing checked, only a toast appears and nothing is sent.
        if (!option1.isChecked() && !option2.isChecked() && !option3.isChecked() && !option4.isChecked()
                && !option5.isChecked() && !option6.isChecked() && !otherOption.isChecked()) {
            Toast.makeText(activity, R.string.select_one_reason_report, Toast.LENGTH_SHORT).show();
            return;
        }
        // "Other" takes priority: when it is checked, the other boxes are ignored and only the
        // text is sent.
        if (otherOption.isChecked()) {
            // The text is trimmed, so whitespace-only text counts as empty and shows the error row
            // instead of sending.
            if (otherReasonView.getText().toString().trim().length() == 0) {
                otherReasonError.setVisibility(View.VISIBLE);
                return;
            }
            // The error row is hidden again once valid text is present.
            otherReasonError.setVisibility(View.GONE);
            // The free-text path drops failures, while the checked-reason path below logs them
            // through ErrorLogListener.
            Volley.newRequestQueue(activity).add(new ReportOtherReasonRequest(activity, new ReportResponseListener(activity, dialog),
                    new IgnoreErrorListener(), otherReasonView));
            return;
        }
        // Here otherOption is known to be unchecked, so the request's reason comes from one of the
        // six labelled boxes.
        Volley.newRequestQueue(activity).add(new ReportCheckedReasonRequest(activity, new ReportResponseListener(activity, dialog),
                new ErrorLogListener(), option1, option2, option3, option4, option5, option6, otherOption, otherReasonView));
    }
}
