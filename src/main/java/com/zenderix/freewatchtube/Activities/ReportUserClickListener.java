/*
 * Sends a report against the profile's user once the reason dialog's send button is tapped. It
 * checks that at least one reason box is checked and, for the "other" reason, that the typed text
 * is not blank. It then posts the profile's user id and one reason string, with the user's token
 * as a header, to the base URL's "reportuser" endpoint through Volley. The dialog closes only when
 * the server answers with status 1.
 */
package com.zenderix.freewatchtube.Activities;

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

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import app.util.AppUtils;
import app.util.UserPrefs;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;

/**
 * Holds the report dialog's views and reads their state on each tap, so one instance serves every
 * tap on the same dialog.
 */
public final class ReportUserClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final CheckBox firstReasonBox;
    public final CheckBox fourthReasonBox;
    public final CheckBox otherReasonBox;
    /**
     * The free-text reason: with the "other" box checked at tap time it is the only reason sent,
     * and the error layout below is shown while it is blank.
     */
    public final TextView otherReasonInput;
    public final LinearLayout otherReasonError;
    /**
     * Left open on a refusal (status 0) or a failure, so the user can change the reasons and send
     * again.
     */
    public final Dialog reportDialog;
    public final CheckBox secondReasonBox;
    public final CheckBox thirdReasonBox;
    public final CheckBox fifthReasonBox;
    public final CheckBox sixthReasonBox;

    /**
     * The seven CheckBox arguments share one type and go in the order first to sixth, then other;
     * swapping two still compiles but changes which text is sent and its priority.
     */
    public ReportUserClickListener(UserProfileActivity activity, CheckBox firstReason, CheckBox secondReason,
                        CheckBox thirdReason, CheckBox fourthReason, CheckBox fifthReason, CheckBox sixthReason,
                        CheckBox otherReason, TextView otherReasonInput, LinearLayout otherReasonError,
                        Dialog reportDialog) {
        this.activity = activity;
        this.firstReasonBox = firstReason;
        this.secondReasonBox = secondReason;
        this.thirdReasonBox = thirdReason;
        this.fourthReasonBox = fourthReason;
        this.fifthReasonBox = fifthReason;
        this.sixthReasonBox = sixthReason;
        this.otherReasonBox = otherReason;
        this.otherReasonInput = otherReasonInput;
        this.otherReasonError = otherReasonError;
        this.reportDialog = reportDialog;
    }

    @Override
    public final void onClick(View view) {
        // Called before any check, so every tap goes through it, even one that is turned down for
        // having no reason.
        AppUtils.disableTemporarily(view);
        // Any single checked box lets the report go ahead; with none checked, control falls to the
        // toast at the end.
        if (this.firstReasonBox.isChecked() || this.secondReasonBox.isChecked() || this.thirdReasonBox.isChecked()
                || this.fourthReasonBox.isChecked() || this.fifthReasonBox.isChecked()
                || this.sixthReasonBox.isChecked() || this.otherReasonBox.isChecked()) {
            StringRequest request;
            if (this.otherReasonBox.isChecked()) {
                // The text is trimmed first, so "   " counts as empty just like "".
                if (this.otherReasonInput.getText().toString().trim().length() == 0) {
                    this.otherReasonError.setVisibility(View.VISIBLE);
                    // Show the error while the custom reason is empty, hide it once text is entered
                    this.otherReasonInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            if (s.length() == 0) {
                                ReportUserClickListener.this.otherReasonError.setVisibility(View.VISIBLE);
                            } else {
                                ReportUserClickListener.this.otherReasonError.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // beforeTextChanged sees the text before the edit and afterTextChanged
                            // sees it after, so this call runs last and decides what stays
                            // visible: typing "a" into an empty field hides the error.
                            if (s.length() == 0) {
                                ReportUserClickListener.this.otherReasonError.setVisibility(View.VISIBLE);
                            } else {
                                ReportUserClickListener.this.otherReasonError.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Nothing is sent; the user has to enter text and tap again.
                    return;
                }
                // Hides an error left over from an earlier tap that was turned down.
                this.otherReasonError.setVisibility(View.GONE);
                // POST to the base_url string resource plus "reportuser"; the body comes from
                // getParams and the headers from getHeaders below.
                request = new StringRequest(Request.Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(R.string.base_url) + "reportuser", new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        // The listener is raw, so the response arrives as Object and is cast back
                        // to the String a StringRequest delivers.
                        String res = (String) response;
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            Log.e("MBMBMBMB", "onMovieDataResponse: " + res);
                            // Status 1 closes the dialog with a success toast; status 0 shows the
                            // server's "message" and keeps the dialog open. Any other status does
                            // nothing, and a body with no "status" key or no valid JSON throws
                            // here and is only logged.
                            if (jsonObject.getInt("status") == 1) {
                                ReportUserClickListener.this.reportDialog.dismiss();
                                Toast.makeText(ReportUserClickListener.this.activity, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getInt("status") == 0) {
                                Toast.makeText(ReportUserClickListener.this.activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("ContentValues", "onMovieDataResponse: ", e);
                        }
                    }
                }, new ReportErrorListener()) {
                    // Request body parameters
                    @Override
                    public final Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("dest", ReportUserClickListener.this.activity.userId);
                        // The typed text wins over any checked box: with "other" holding " spam "
                        // and the first box also checked, reason is "spam".
                        params.put("reason", ReportUserClickListener.this.otherReasonInput.getText().toString().trim());
                        return params;
                    }

                    // Request headers
                    @Override
                    public final Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        // The token is read from UserPrefs when Volley asks for the headers, so a
                        // token stored since the tap is the one sent.
                        headers.put("auth", UserPrefs.getUserToken(ReportUserClickListener.this.activity));
                        return headers;
                    }
                };
            } else {
                // Same endpoint, headers and response handling as above; only the reason in the
                // body is chosen differently.
                request = new StringRequest(Request.Method.POST, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(R.string.base_url) + "reportuser", new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        String res = (String) response;
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            Log.e("MBMBMBMB", "onMovieDataResponse: " + res);
                            if (jsonObject.getInt("status") == 1) {
                                ReportUserClickListener.this.reportDialog.dismiss();
                                Toast.makeText(ReportUserClickListener.this.activity, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getInt("status") == 0) {
                                Toast.makeText(ReportUserClickListener.this.activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("ContentValues", "onMovieDataResponse: ", e);
                        }
                    }
                }, new ReportErrorListener()) {
                    // Request body parameters; the reason is the text of the first checked box in this order
                    @Override
                    public final Map<String, String> getParams() {
                        // Volley reads the params when it builds the body, so the boxes are
                        // checked then, not at the tap. The first checked box in the order below
                        // gives the reason: with the first and sixth boxes checked, reason is the
                        // first box's label.
                        TextView textView;
                        Map<String, String> params = new HashMap<>();
                        params.put("dest", ReportUserClickListener.this.activity.userId);
                        if (ReportUserClickListener.this.fifthReasonBox.isChecked()) {
                            textView = ReportUserClickListener.this.fifthReasonBox;
                        } else if (ReportUserClickListener.this.firstReasonBox.isChecked()) {
                            textView = ReportUserClickListener.this.firstReasonBox;
                        } else if (ReportUserClickListener.this.thirdReasonBox.isChecked()) {
                            textView = ReportUserClickListener.this.thirdReasonBox;
                        } else if (ReportUserClickListener.this.sixthReasonBox.isChecked()) {
                            textView = ReportUserClickListener.this.sixthReasonBox;
                        } else if (ReportUserClickListener.this.fourthReasonBox.isChecked()) {
                            textView = ReportUserClickListener.this.fourthReasonBox;
                        } else if (ReportUserClickListener.this.secondReasonBox.isChecked()) {
                            textView = ReportUserClickListener.this.secondReasonBox;
                        } else if (ReportUserClickListener.this.otherReasonBox.isChecked()) {
                            // Reached only if the "other" box is checked by the time the body is
                            // built, since this branch runs when it was unchecked at the tap; the
                            // typed text is then sent.
                            textView = ReportUserClickListener.this.otherReasonInput;
                        } else {
                            // With no box checked at that point, the body holds only "dest" and no
                            // "reason".
                            return params;
                        }
                        params.put("reason", textView.getText().toString().trim());
                        return params;
                    }

                    // Request headers
                    @Override
                    public final Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("auth", UserPrefs.getUserToken(ReportUserClickListener.this.activity));
                        return headers;
                    }
                };
            }
            // A new request queue is made for each report sent and bound to the activity as its
            // context.
            Volley.newRequestQueue(this.activity).add(request);
            return;
        }
        // No reason checked: nothing is sent and the dialog stays open.
        Toast.makeText(this.activity, R.string.select_one_reason_report, Toast.LENGTH_SHORT).show();
    }
}
