/*
 * Validates a report dialog's reason choices and posts a report for one video row. At least one
 * checkbox must be ticked. If "other" is ticked, the typed text must be non-empty; otherwise a
 * hint layout is shown and kept in sync by a text watcher, and nothing is sent. With valid input,
 * a POST goes to base_url plus "reportpost" with the post id, a reason and an auth header. A
 * status of 1 or 0 in the reply closes the dialog and shows a toast.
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

import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ReportDialogClickListener implements View.OnClickListener {
    public final VideoAdapter owner;
    public final CheckBox firstReason;
    public final CheckBox secondReason;
    public final CheckBox thirdReason;
    public final CheckBox fourthReason;
    public final CheckBox fifthReason;
    public final CheckBox sixthReason;
    public final CheckBox otherReason;
    public final TextView reasonText;
    public final LinearLayout reasonTextLayout;
    public final Dialog dialog;
    public final int position;

    public ReportDialogClickListener(VideoAdapter videoAdapter, CheckBox chbFirstReason, CheckBox chbSecondReason, CheckBox chbThirdReason, CheckBox chbFourthReason, CheckBox chbFifthReason, CheckBox chbSixthReason, CheckBox chbOtherReason, TextView reportReason, LinearLayout llReportReason, Dialog dialog, int position) {
        this.owner = videoAdapter;
        this.firstReason = chbFirstReason;
        this.secondReason = chbSecondReason;
        this.thirdReason = chbThirdReason;
        this.fourthReason = chbFourthReason;
        this.fifthReason = chbFifthReason;
        this.sixthReason = chbSixthReason;
        this.otherReason = chbOtherReason;
        this.reasonText = reportReason;
        this.reasonTextLayout = llReportReason;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // Any ticked box passes this gate. With none ticked, only the toast at the end runs.
        if (firstReason.isChecked() || secondReason.isChecked() || thirdReason.isChecked() || fourthReason.isChecked() || fifthReason.isChecked() || sixthReason.isChecked() | otherReason.isChecked()) {

            if (otherReason.isChecked()) {
                // An empty or blank reason shows the hint layout and attaches a watcher instead of
                // sending. Each click in this state adds another watcher, and all of them set the
                // same visibility.
                if (reasonText.getText().toString().trim().length() == 0) {
                    reasonTextLayout.setVisibility(View.VISIBLE);
                    reasonText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public final void afterTextChanged(Editable editable) {
                            if (editable.length() == 0) {
                                reasonTextLayout.setVisibility(View.VISIBLE);
                            } else {
                                reasonTextLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                            if (charSequence.length() == 0) {
                                reasonTextLayout.setVisibility(View.VISIBLE);
                            } else {
                                reasonTextLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                        }
                    });
                } else {

                    // Method 1 is Volley's POST. The typed text is sent as the reason even if
                    // preset boxes are also ticked.
                    reasonTextLayout.setVisibility(View.GONE);
                    com.android.volley.toolbox.Volley.newRequestQueue(owner.context).add(new com.android.volley.toolbox.StringRequest(1, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(R.string.base_url) + "reportpost", response -> {
                        try {
                            JSONObject jSONObject = new JSONObject(response);
                            Log.e("MBMBMBMB", "onMovieDataResponse: " + response);

                            // A status of 1 shows the success string and a status of 0 shows the
                            // server's message. Both close the dialog. Any other status, or a
                            // reply that fails to parse, leaves the dialog open.
                            if (jSONObject.getInt("status") == 1) {
                                dialog.dismiss();
                                Toast.makeText(owner.context, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jSONObject.getInt("status") == 0) {
                                dialog.dismiss();
                                Toast.makeText(owner.context, "" + jSONObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("ContentValues", "onMovieDataResponse: ", e);
                        }
                    }, new ReportErrorListener()) {
                        @Override
                        public final Map<String, String> getParams() {
                            HashMap hashMap = new HashMap();
                            hashMap.put("post", owner.items.get(ReportDialogClickListener.this.position).postId);
                            hashMap.put("reason", reasonText.getText().toString().trim());
                            return hashMap;
                        }

                        @Override
                        public final Map<String, String> getHeaders() {
                            Map<String, String> hashMap = new HashMap<>();
                            // A logged-in user sends getUserToken. Anyone else sends getToken.
                            hashMap.put("auth", !UserPrefs.isLoggedIn(owner.context) ? UserPrefs.getToken(owner.context) : UserPrefs.getUserToken(owner.context));
                            Log.e("ASASASASAS", "getHeaders: " + hashMap.keySet());
                            return hashMap;
                        }

                    });
                }
            } else {

                // Only preset boxes are ticked here, so one checkbox label becomes the reason.
                // Network errors go to a listener that ignores them.
                com.android.volley.toolbox.Volley.newRequestQueue(owner.context).add(new com.android.volley.toolbox.StringRequest(1, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(R.string.base_url) + "reportpost", response -> {
                    try {
                        JSONObject jSONObject = new JSONObject(response);

                        if (jSONObject.getInt("status") == 1) {
                            dialog.dismiss();
                            Toast.makeText(owner.context, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                        } else if (jSONObject.getInt("status") == 0) {
                            dialog.dismiss();
                            Toast.makeText(owner.context, "" + jSONObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ignored) {
                    }
                }, new ReportEmptyErrorListener()) {
                    @Override
                    public final Map<String, String> getParams() {
                        HashMap hashMap = new HashMap();
                        hashMap.put("post", owner.items.get(ReportDialogClickListener.this.position).postId);
                        // Only one reason is sent, chosen in this fixed order: fifth, first,
                        // third, sixth, fourth, second, then other. For example, with the first
                        // and fifth boxes ticked, the fifth box's label is sent.
                        if (fifthReason.isChecked())
                            hashMap.put("reason", fifthReason.getText().toString().trim());
                        else if (firstReason.isChecked())
                            hashMap.put("reason", firstReason.getText().toString().trim());
                        else if (thirdReason.isChecked())
                            hashMap.put("reason", thirdReason.getText().toString().trim());
                        else if (sixthReason.isChecked())
                            hashMap.put("reason", sixthReason.getText().toString().trim());
                        else if (fourthReason.isChecked())
                            hashMap.put("reason", fourthReason.getText().toString().trim());
                        else if (secondReason.isChecked())
                            hashMap.put("reason", secondReason.getText().toString().trim());
                        else if (otherReason.isChecked())
                            hashMap.put("reason", reasonText.getText().toString().trim());
                        return hashMap;
                    }

                    @Override
                    public final Map<String, String> getHeaders() {
                        Map<String, String> hashMap = new HashMap<>();
                        hashMap.put("auth", !UserPrefs.isLoggedIn(owner.context) ? UserPrefs.getToken(owner.context) : UserPrefs.getUserToken(owner.context));
                        return hashMap;
                    }

                });
            }
        } else {
            // No reason is ticked, so nothing is sent and the dialog stays open.
            Toast.makeText(owner.context, R.string.select_one_reason_report, Toast.LENGTH_SHORT).show();
        }
    }
}
