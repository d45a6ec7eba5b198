/*
 * Sends a report for one post in a HomeAdapter after checking the reason boxes in the report
 * dialog. The click stops with a toast when nothing is checked, or stops to ask for a description
 * when the other box is checked but its text is blank. Otherwise it builds a POST request carrying
 * the post id, a reason string and an auth header. Each request goes on a new Volley queue made
 * from the owner's context, and the response handler closes the dialog and shows a toast for
 * status 1 or 0.
 */
package app.ui2;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.zenderix.freewatchtube.Utils.AppClass;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UserPrefs;

import com.zenderix.freewatchtube.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ReportReasonListener implements View.OnClickListener {
    public final CheckBox checkbox1;
    public final CheckBox checkbox2;
    public final CheckBox checkbox3;
    public final CheckBox checkbox4;
    public final CheckBox checkbox5;
    public final CheckBox checkbox6;
    public final CheckBox checkboxOther;
    public final Dialog dialog;
    /**
     * Row in owner.items whose postId is reported; it is read when the request body is built, not
     * when the listener is made.
     */
    public final int holder_position;
    public final TextView other_desc;
    public final LinearLayout other_desc_layout;
    public final HomeAdapter owner;

    public ReportReasonListener(HomeAdapter postAdapter, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, TextView textView, LinearLayout linearLayout, Dialog dialog, int i) {
        this.owner = postAdapter;
        this.checkbox1 = checkBox;
        this.checkbox2 = checkBox2;
        this.checkbox3 = checkBox3;
        this.checkbox4 = checkBox4;
        this.checkbox5 = checkBox5;
        this.checkbox6 = checkBox6;
        this.checkboxOther = checkBox7;
        this.other_desc = textView;
        this.other_desc_layout = linearLayout;
        this.dialog = dialog;
        this.holder_position = i;
    }

    @Override
    public final void onClick(View view) {
        // Every box, the other one included, is tested, so a report needs at least one checked box
        // before anything is sent.
        if (!this.checkbox1.isChecked() && !this.checkbox2.isChecked() && !this.checkbox3.isChecked() && !this.checkbox4.isChecked() && !this.checkbox5.isChecked() && !this.checkbox6.isChecked() & !this.checkboxOther.isChecked()) {
            Toast.makeText(this.owner.context, R.string.select_one_reason_report, Toast.LENGTH_SHORT).show();
            return;
        }
        // The other box takes priority: when it is checked, the fixed reasons are ignored and the
        // typed text is the only reason sent.
        if (this.checkboxOther.isChecked()) {
            // An "other" report needs a description before it is sent.
            if (this.other_desc.getText().toString().trim().length() == 0) {
                // With blank text the prompt layout is shown and the click ends; the user has to
                // tap again after typing.
                this.other_desc_layout.setVisibility(View.VISIBLE);
                // Keeps the prompt in step with the text. Example: typing the first letter,
                // beforeTextChanged sees length 0 and shows the prompt, then afterTextChanged sees
                // length 1 and hides it, so the later call decides.
                this.other_desc.addTextChangedListener(new TextWatcher() {
                    @Override
                    public final void afterTextChanged(Editable editable) {
                        ReportReasonListener.this.other_desc_layout.setVisibility(editable.length() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public final void beforeTextChanged(CharSequence charSequence, int i, int i10, int i11) {
                        ReportReasonListener.this.other_desc_layout.setVisibility(charSequence.length() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public final void onTextChanged(CharSequence charSequence, int i, int i10, int i11) {
                    }
                });
                return;
            } else {
                // A description is present, so the prompt is hidden and the request uses
                // SilentReportErrorListener, meaning a failure gives no feedback.
                this.other_desc_layout.setVisibility(View.GONE);
                // Method 1 is Volley's POST; the address is the base_url string resource with
                // reportpost appended.
                StringRequest apiRequest = new StringRequest(1, AppClass.appContext.getString(R.string.base_url) + "reportpost", new Response.Listener() {
                    @Override
                    public final void onResponse(Object obj) {
                        String str = (String) obj;
                        try {
                            JSONObject jSONObject = new JSONObject(str);
                            Log.e("MBMBMBMB", "onMovieDataResponse: " + str);
                            // Only status 1 and status 0 close the dialog; any other status leaves
                            // it open with no message, and a body that is not JSON or lacks status
                            // is only logged.
                            if (jSONObject.getInt("status") == 1) {
                                ReportReasonListener.this.dialog.dismiss();
                                Toast.makeText(ReportReasonListener.this.owner.themeContext, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jSONObject.getInt("status") == 0) {
                                ReportReasonListener.this.dialog.dismiss();
                                // For status 0 the server's message field is shown as the toast
                                // text.
                                Toast.makeText(ReportReasonListener.this.owner.themeContext, "" + jSONObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.e("ContentValues", "onMovieDataResponse: ", e);
                        }
                    }
                }, new SilentReportErrorListener()) {
                    @Override
                    public final Map<String, String> getParams() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Volley calls getParams when it builds the body, so post and reason come
                        // from the list and the text field at that moment, not at the click.
                        hashMap.put("post", ReportReasonListener.this.owner.items.get(ReportReasonListener.this.holder_position).postId);
                        hashMap.put("reason", ReportReasonListener.this.other_desc.getText().toString().trim());
                        return hashMap;
                    }

                    @Override
                    public final Map<String, String> getHeaders() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Same auth rule as the delete request: the general token when logged out,
                        // the user token when logged in.
                        hashMap.put("auth", !UserPrefs.isLoggedIn(ReportReasonListener.this.owner.context) ? UserPrefs.getToken(ReportReasonListener.this.owner.context) : UserPrefs.getUserToken(ReportReasonListener.this.owner.context));
                        return hashMap;
                    }
                };
                // A new request queue is made for every report rather than shared.
                Volley.newRequestQueue(this.owner.context).add(apiRequest);
                return;
            }
        }
        // Reached only when the other box is unchecked and at least one fixed reason box is
        // checked; failures here are logged through LoggingReportErrorListener.
        StringRequest apiRequest2 = new StringRequest(1, AppClass.appContext.getString(R.string.base_url) + "reportpost", new Response.Listener() {
            @Override
            public final void onResponse(Object obj) {
                String str = (String) obj;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    Log.e("MBMBMBMB", "onMovieDataResponse: " + str);
                    if (jSONObject.getInt("status") == 1) {
                        ReportReasonListener.this.dialog.dismiss();
                        Toast.makeText(ReportReasonListener.this.owner.themeContext, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                    } else if (jSONObject.getInt("status") == 0) {
                        ReportReasonListener.this.dialog.dismiss();
                        Toast.makeText(ReportReasonListener.this.owner.themeContext, "" + jSONObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("ContentValues", "onMovieDataResponse: ", e);
                }
            }
        }, new LoggingReportErrorListener()) {
            @Override
            public final Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("post", ReportReasonListener.this.owner.items.get(ReportReasonListener.this.holder_position).postId);
                TextView reasonView;
                // If several boxes are checked, the first match in the order 5, 1, 3, 6, 4, 2 wins
                // and its label text is sent; example: with boxes 2 and 6 checked, the reason is
                // box 6's text.
                if (ReportReasonListener.this.checkbox5.isChecked()) {
                    reasonView = ReportReasonListener.this.checkbox5;
                } else if (ReportReasonListener.this.checkbox1.isChecked()) {
                    reasonView = ReportReasonListener.this.checkbox1;
                } else if (ReportReasonListener.this.checkbox3.isChecked()) {
                    reasonView = ReportReasonListener.this.checkbox3;
                } else if (ReportReasonListener.this.checkbox6.isChecked()) {
                    reasonView = ReportReasonListener.this.checkbox6;
                } else if (ReportReasonListener.this.checkbox4.isChecked()) {
                    reasonView = ReportReasonListener.this.checkbox4;
                } else if (ReportReasonListener.this.checkbox2.isChecked()) {
                    reasonView = ReportReasonListener.this.checkbox2;
                } else {
                    // If no box is checked by the time the body is built, the map carries only the
                    // post id; the other text is used only if that box is checked then.
                    if (!ReportReasonListener.this.checkboxOther.isChecked()) {
                        return hashMap;
                    }
                    reasonView = ReportReasonListener.this.other_desc;
                }
                hashMap.put("reason", reasonView.getText().toString().trim());
                return hashMap;
            }

            @Override
            public final Map<String, String> getHeaders() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("auth", !UserPrefs.isLoggedIn(ReportReasonListener.this.owner.context) ? UserPrefs.getToken(ReportReasonListener.this.owner.context) : UserPrefs.getUserToken(ReportReasonListener.this.owner.context));
                return hashMap;
            }
        };
        // Queued on its own new queue like the other branch; the dialog and toast are handled
        // later in the response listener.
        Volley.newRequestQueue(this.owner.context).add(apiRequest2);
    }
}
