/*
 * Handles the submit button of a report dialog for one movie in a MovieListAdapter list. It checks
 * that at least one reason box is ticked. It then sends a POST to the reportpost endpoint with the
 * movie's postId and a reason string. If "other" is ticked, the reason is the free text, which
 * must not be blank. Otherwise it is the label of one ticked box. On a JSON reply with status 1 or
 * 0, it dismisses the dialog and shows a toast. All views, the dialog and the list position come
 * from the constructor.
 */
package app.ui2;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util.UserPrefs;

public final class ReportClickListener2 implements View.OnClickListener {
    public final MovieListAdapter host;
    public final CheckBox firstReasonBox;
    public final CheckBox secondReasonBox;
    public final CheckBox thirdReasonBox;
    public final CheckBox fourthReasonBox;
    public final CheckBox fifthReasonBox;
    public final CheckBox sixthReasonBox;
    public final CheckBox otherBox;
    public final TextView reasonText;
    public final LinearLayout errorLayout;
    public final Dialog dialog;
    /**
     * Index into host.movies of the item being reported. It is read only when the request body is
     * built.
     */
    public final int position;

    public ReportClickListener2(MovieListAdapter host, CheckBox firstReasonBox, CheckBox secondReasonBox, CheckBox thirdReasonBox, CheckBox fourthReasonBox, CheckBox fifthReasonBox, CheckBox sixthReasonBox, CheckBox otherBox, TextView reasonText, LinearLayout errorLayout, Dialog dialog, int position) {
        this.host = host;
        this.firstReasonBox = firstReasonBox;
        this.secondReasonBox = secondReasonBox;
        this.thirdReasonBox = thirdReasonBox;
        this.fourthReasonBox = fourthReasonBox;
        this.fifthReasonBox = fifthReasonBox;
        this.sixthReasonBox = sixthReasonBox;
        this.otherBox = otherBox;
        this.reasonText = reasonText;
        this.errorLayout = errorLayout;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Nothing ticked means a toast and no request; the dialog stays open.
        if (!this.firstReasonBox.isChecked() && !this.secondReasonBox.isChecked() && !this.thirdReasonBox.isChecked() && !this.fourthReasonBox.isChecked() && !this.fifthReasonBox.isChecked() && !this.sixthReasonBox.isChecked() & !this.otherBox.isChecked()) {
            Toast.makeText(this.host.activity, R.string.select_one_reason_report, Toast.LENGTH_SHORT).show();

        } else {
            com.android.volley.toolbox.StringRequest request;
            if (this.otherBox.isChecked()) {
                // Trimming means "   " counts as empty. The request is not sent, and the error row
                // is shown instead.
                if (this.reasonText.getText().toString().trim().length() == 0) {
                    this.errorLayout.setVisibility(View.VISIBLE);
                    // The watcher toggles the error row as the user types. It uses the untrimmed
                    // length, so spaces hide the row, but a later submit still rejects them.
                    // Example of deleting the last character: beforeTextChanged sees length 1 and
                    // hides the row. Then afterTextChanged sees length 0 and shows it, so
                    // afterTextChanged decides the final state.
                    this.reasonText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public final void afterTextChanged(Editable editable) {
                            if (editable.length() == 0) {
                                ReportClickListener2.this.errorLayout.setVisibility(View.VISIBLE);
                            } else {
                                ReportClickListener2.this.errorLayout.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
                            if (text.length() == 0) {
                                ReportClickListener2.this.errorLayout.setVisibility(View.VISIBLE);
                            } else {
                                ReportClickListener2.this.errorLayout.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public final void onTextChanged(CharSequence text, int start, int before, int count) {
                        }
                    });
                    // Nothing is sent; the user must press submit again after typing.
                    return;
                }

                // Clears an error row left visible by an earlier empty attempt.
                this.errorLayout.setVisibility(View.GONE);
                // Status 1 gives the success toast and status 0 shows the server's message; both
                // dismiss the dialog. Any other status, or a reply that is not valid JSON, leaves
                // the dialog open. Only a parse failure is logged.
                com.android.volley.Response.Listener responseListener = new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object result) {
                        String response = (String)result;

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.e("MBMBMBMB", "onMovieDataResponse: " + response);
                            if (jsonObject.getInt("status") == 1) {
                                ReportClickListener2.this.dialog.dismiss();
                                Toast.makeText(ReportClickListener2.this.host.themedContext, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getInt("status") == 0) {
                                ReportClickListener2.this.dialog.dismiss();
                                Toast.makeText(ReportClickListener2.this.host.themedContext, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("ContentValues", "onMovieDataResponse: ", e);
                        }

                    }
                };
                // Volley method 1 is POST. The URL is the base_url string resource with
                // "reportpost" appended.
                request = new com.android.volley.toolbox.StringRequest(1, AppClass.appContext.getString(R.string.base_url) + "reportpost", responseListener, new NoOpErrorListener() ) {
                    @Override
                    public final Map<String, String> getParams() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("post", ReportClickListener2.this.host.movies.get(position).postId);
                        // The typed text, trimmed, is sent as the reason, even if reason boxes are
                        // also ticked.
                        params.put("reason", ReportClickListener2.this.reasonText.getText().toString().trim());
                        return params;
                    }
                    @Override
                    public final Map<String, String> getHeaders() {
                        Map<String, String> headers;
                        HashMap<String, String> headerMap = new HashMap<>();
                        headers = headerMap;
                        // The auth header uses getUserToken when logged in and getToken otherwise.
                        headerMap.put("auth", !UserPrefs.isLoggedIn(ReportClickListener2.this.host.activity) ? UserPrefs.getToken(ReportClickListener2.this.host.activity) : UserPrefs.getUserToken(ReportClickListener2.this.host.activity));
                        return headers;
                    }
                };
            } else {

                // Same reply handling as the "other" branch.
                com.android.volley.Response.Listener responseListener = new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object result) {
                        String response = (String)result;

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            Log.e("MBMBMBMB", "onMovieDataResponse: " + response);
                            if (jsonObject.getInt("status") == 1) {
                                ReportClickListener2.this.dialog.dismiss();
                                Toast.makeText(ReportClickListener2.this.host.themedContext, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getInt("status") == 0) {
                                ReportClickListener2.this.dialog.dismiss();
                                Toast.makeText(ReportClickListener2.this.host.themedContext, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("ContentValues", "onMovieDataResponse: ", e);
                        }

                    }
                };
                // Here a network error is logged by LogErrorListener rather than handled by
                // NoOpErrorListener.
                request = new com.android.volley.toolbox.StringRequest(1, AppClass.appContext.getString(R.string.base_url) + "reportpost", responseListener, new LogErrorListener()) {
                    @Override
                    public final Map<String, String> getParams() {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("post", ReportClickListener2.this.host.movies.get(position).postId);
                        // Only one reason is sent. If several boxes are ticked, the first match in
                        // the order fifth, first, third, sixth, fourth, second wins. For example,
                        // with first and fifth ticked, the fifth box's trimmed label is sent. The
                        // box's visible label text is the reason value.
                        if (ReportClickListener2.this.fifthReasonBox.isChecked()) {
                            params.put("reason", ReportClickListener2.this.fifthReasonBox.getText().toString().trim());
                        } else if (ReportClickListener2.this.firstReasonBox.isChecked()) {
                            params.put("reason", ReportClickListener2.this.firstReasonBox.getText().toString().trim());
                        } else if (ReportClickListener2.this.thirdReasonBox.isChecked()) {
                            params.put("reason", ReportClickListener2.this.thirdReasonBox.getText().toString().trim());
                        } else if (ReportClickListener2.this.sixthReasonBox.isChecked()) {
                            params.put("reason", ReportClickListener2.this.sixthReasonBox.getText().toString().trim());
                        } else if (ReportClickListener2.this.fourthReasonBox.isChecked()) {
                            params.put("reason", ReportClickListener2.this.fourthReasonBox.getText().toString().trim());
                        } else if (ReportClickListener2.this.secondReasonBox.isChecked()) {
                            params.put("reason", ReportClickListener2.this.secondReasonBox.getText().toString().trim());
                        } else if (ReportClickListener2.this.otherBox.isChecked()) {
                            params.put("reason", ReportClickListener2.this.reasonText.getText().toString().trim());
                        }

                        return params;
                    }
                    @Override
                    public final Map<String, String> getHeaders() {
                        Map<String, String> headers;
                        HashMap<String, String> headerMap = new HashMap<>();
                        headers = headerMap;
                        headerMap.put("auth", !UserPrefs.isLoggedIn(ReportClickListener2.this.host.activity) ? UserPrefs.getToken(ReportClickListener2.this.host.activity) : UserPrefs.getUserToken(ReportClickListener2.this.host.activity));
                        return headers;
                    }
                };
            }

            // Each click builds a new request queue. Volley delivers the reply listener on the
            // main thread, so it can touch the dialog and show toasts.
            com.android.volley.toolbox.Volley.newRequestQueue(this.host.activity).add(request);
        }
    }
}
