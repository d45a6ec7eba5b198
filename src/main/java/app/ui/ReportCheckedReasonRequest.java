/*
 * Reports the current post on MovieDetailsActivity through POST reportpost, with one reason taken
 * from a group of seven checkboxes. Volley calls getParams when it builds the body, so the reason
 * reflects the checkboxes at send time, not when the request was made. The reply goes to
 * ReportResponseListener and errors go to ErrorLogListener.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class ReportCheckedReasonRequest extends StringRequest {

    public final MovieDetailsActivity activity;
    public final CheckBox option1;
    public final CheckBox option2;
    public final CheckBox option3;
    public final CheckBox option4;
    public final CheckBox option5;
    public final CheckBox option6;
    public final CheckBox option7;
    public final TextView otherReasonView;

    /**
     * The checkboxes are kept in the order given, and that order decides which reason wins in
     * getParams.
     */
    public ReportCheckedReasonRequest(MovieDetailsActivity movieDetailsActivity, ReportResponseListener response, ErrorLogListener error, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, TextView otherReasonView) {
        super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "reportpost", response, error);
        this.activity = movieDetailsActivity;
        this.option1 = checkBox;
        this.option2 = checkBox2;
        this.option3 = checkBox3;
        this.option4 = checkBox4;
        this.option5 = checkBox5;
        this.option6 = checkBox6;
        this.option7 = checkBox7;
        this.otherReasonView = otherReasonView;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap<String, String> map = new HashMap<>();
        // Preferences are read through the static MovieDetailsActivity instance, not the activity
        // field.
        map.put("auth", !UserPrefs.isLoggedIn(MovieDetailsActivity.instance) ? UserPrefs.getToken(MovieDetailsActivity.instance) : UserPrefs.getUserToken(MovieDetailsActivity.instance));
        return map;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("post", this.activity.movie.postId);
        // The first checked box in order wins, and its trimmed label becomes the reason. For
        // example, with option2 and option5 both checked, the reason is option2's text.
        if (this.option1.isChecked()) {
            map.put("reason", this.option1.getText().toString().trim());
            return map;
        }
        if (this.option2.isChecked()) {
            map.put("reason", this.option2.getText().toString().trim());
            return map;
        }
        if (this.option3.isChecked()) {
            map.put("reason", this.option3.getText().toString().trim());
            return map;
        }
        if (this.option4.isChecked()) {
            map.put("reason", this.option4.getText().toString().trim());
            return map;
        }
        if (this.option5.isChecked()) {
            map.put("reason", this.option5.getText().toString().trim());
            return map;
        }
        if (this.option6.isChecked()) {
            map.put("reason", this.option6.getText().toString().trim());
            return map;
        }
        // For the seventh box, the reason is the typed text from otherReasonView, not the box's
        // label.
        if (this.option7.isChecked()) {
            map.put("reason", this.otherReasonView.getText().toString().trim());
            return map;
        }
        // When no box is checked, the body holds only "post".
        return map;
    }
}
