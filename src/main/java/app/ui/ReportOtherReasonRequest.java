/*
 * Reports the current post on MovieDetailsActivity through POST reportpost with a free-text
 * reason. The reply goes to ReportResponseListener, and IgnoreErrorListener drops any errors.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;
import android.widget.TextView;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public final class ReportOtherReasonRequest extends StringRequest {
    public final MovieDetailsActivity activity;
    public final TextView input;

    public ReportOtherReasonRequest(MovieDetailsActivity movieDetailsActivity, ReportResponseListener responseListener, IgnoreErrorListener errorListener, TextView textView) {
        super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "reportpost", responseListener, errorListener);
        this.activity = movieDetailsActivity;
        this.input = textView;
    }

    @Override
    public final Map<String, String> getHeaders() {
        HashMap headers = new HashMap();
        // Signed-in users send their user token and others the general token, read through the
        // static MovieDetailsActivity instance.
        headers.put("auth", !UserPrefs.isLoggedIn(MovieDetailsActivity.instance) ? UserPrefs.getToken(MovieDetailsActivity.instance) : UserPrefs.getUserToken(MovieDetailsActivity.instance));
        return headers;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap params = new HashMap();
        params.put("post", this.activity.movie.postId);
        // The text is read and trimmed when Volley builds the body. ReportSubmitClickListener
        // sends this request only after checking that the trimmed text isn't empty.
        params.put("reason", this.input.getText().toString().trim());
        return params;
    }
}
