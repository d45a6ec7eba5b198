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

import com.android.volley.toolbox.Volley;

import app.util.AppUtils;
import app.util.UserPrefs;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;

public final class ReportClickListener implements View.OnClickListener {
    public final UserProfileActivity activity;
    public final CheckBox firstReasonBox;
    public final CheckBox fourthReasonBox;
    public final CheckBox otherReasonBox;
    public final TextView otherReasonInput;
    public final LinearLayout otherReasonError;
    public final Dialog reportDialog;
    public final CheckBox secondReasonBox;
    public final CheckBox thirdReasonBox;
    public final CheckBox fifthReasonBox;
    public final CheckBox sixthReasonBox;

    public ReportClickListener(UserProfileActivity activity, CheckBox firstReason, CheckBox secondReason,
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
        AppUtils.disableTemporarily(view);
        if (this.firstReasonBox.isChecked() || this.secondReasonBox.isChecked() || this.thirdReasonBox.isChecked()
                || this.fourthReasonBox.isChecked() || this.fifthReasonBox.isChecked()
                || this.sixthReasonBox.isChecked() || this.otherReasonBox.isChecked()) {
            StringRequest request;
            if (this.otherReasonBox.isChecked()) {
                if (this.otherReasonInput.getText().toString().trim().length() == 0) {
                    this.otherReasonError.setVisibility(View.VISIBLE);
                    // Show the error while the custom reason is empty, hide it once text is entered
                    this.otherReasonInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            if (s.length() == 0) {
                                ReportClickListener.this.otherReasonError.setVisibility(View.VISIBLE);
                            } else {
                                ReportClickListener.this.otherReasonError.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.length() == 0) {
                                ReportClickListener.this.otherReasonError.setVisibility(View.VISIBLE);
                            } else {
                                ReportClickListener.this.otherReasonError.setVisibility(View.GONE);
                            }
                        }
                    });
                    return;
                }
                this.otherReasonError.setVisibility(8);
                request = new StringRequest(1, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(R.string.base_url) + "reportuser", new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        String res = (String) response;
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            Log.e("MBMBMBMB", "onMovieDataResponse: " + res);
                            if (jsonObject.getInt("status") == 1) {
                                ReportClickListener.this.reportDialog.dismiss();
                                Toast makeText = Toast.makeText(ReportClickListener.this.activity, R.string.reported_sucessfully, Toast.LENGTH_SHORT);
                                makeText.show();
                            } else if (jsonObject.getInt("status") == 0) {
                                Toast.makeText(ReportClickListener.this.activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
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
                        params.put("dest", ReportClickListener.this.activity.userId);
                        params.put("reason", ReportClickListener.this.otherReasonInput.getText().toString().trim());
                        return params;
                    }

                    // Request headers
                    @Override
                    public final Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("auth", UserPrefs.getUserToken(ReportClickListener.this.activity));
                        return headers;
                    }
                };
            } else {
                request = new StringRequest(1, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(R.string.base_url) + "reportuser", new Response.Listener() {
                    @Override
                    public final void onResponse(Object response) {
                        String res = (String) response;
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            Log.e("MBMBMBMB", "onMovieDataResponse: " + res);
                            if (jsonObject.getInt("status") == 1) {
                                ReportClickListener.this.reportDialog.dismiss();
                                Toast.makeText(ReportClickListener.this.activity, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getInt("status") == 0) {
                                Toast.makeText(ReportClickListener.this.activity, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("ContentValues", "onMovieDataResponse: ", e);
                        }
                    }
                }, new ReportErrorListenerAlt()) {
                    // Request body parameters; the reason is the text of the first checked box in this order
                    @Override
                    public final Map<String, String> getParams() {
                        TextView textView;
                        Map<String, String> params = new HashMap<>();
                        params.put("dest", ReportClickListener.this.activity.userId);
                        if (ReportClickListener.this.fifthReasonBox.isChecked()) {
                            textView = ReportClickListener.this.fifthReasonBox;
                        } else if (ReportClickListener.this.firstReasonBox.isChecked()) {
                            textView = ReportClickListener.this.firstReasonBox;
                        } else if (ReportClickListener.this.thirdReasonBox.isChecked()) {
                            textView = ReportClickListener.this.thirdReasonBox;
                        } else if (ReportClickListener.this.sixthReasonBox.isChecked()) {
                            textView = ReportClickListener.this.sixthReasonBox;
                        } else if (ReportClickListener.this.fourthReasonBox.isChecked()) {
                            textView = ReportClickListener.this.fourthReasonBox;
                        } else if (ReportClickListener.this.secondReasonBox.isChecked()) {
                            textView = ReportClickListener.this.secondReasonBox;
                        } else if (ReportClickListener.this.otherReasonBox.isChecked()) {
                            textView = ReportClickListener.this.otherReasonInput;
                        } else {
                            return params;
                        }
                        params.put("reason", textView.getText().toString().trim());
                        return params;
                    }

                    // Request headers
                    @Override
                    public final Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("auth", UserPrefs.getUserToken(ReportClickListener.this.activity));
                        return headers;
                    }
                };
            }
            Volley.newRequestQueue(this.activity).add(request);
            return;
        }
        Toast.makeText(this.activity, (int) R.string.select_one_reason_report, Toast.LENGTH_SHORT).show();
    }
}
