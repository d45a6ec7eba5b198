/*
 * Handles the send button of a search result's report dialog. A click first needs at least one
 * checked reason. When the "other" box is checked, it also needs a non-empty description; failing
 * either check leaves the dialog open with a toast or a hint. Otherwise it posts the item's post
 * id and one reason to the base URL plus "reportpost", with an auth header chosen by login state.
 * A JSON status of 1 or 0 dismisses the dialog and shows a toast; the two request variants differ
 * only in how the reason is picked and in their error listener.
 */
package app.ui2;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;
import app.util.UserPrefs;

import com.zenderix.freewatchtube.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class SearchReportClickListener implements View.OnClickListener {
    public final CheckBox checkbox1;
    public final CheckBox checkbox2;
    public final CheckBox checkbox3;
    public final CheckBox checkbox4;
    public final CheckBox checkbox5;
    public final CheckBox checkbox6;
    public final CheckBox checkboxOther;
    public final Dialog dialog;
    /**
     * Index into owner.items, captured when the dialog was built; it stays the same even if the
     * list changes while the dialog is open.
     */
    public final int holder_position;
    public final TextView other_desc;
    /**
     * Layout shown while the other-reason description is empty and hidden once text is entered.
     */
    public final LinearLayout other_desc_layout;
    public final SearchAdapter owner;

    public SearchReportClickListener(SearchAdapter searchAdapter, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, CheckBox checkBox7, TextView textView, LinearLayout linearLayout, Dialog dialog, int i) {
        this.owner = searchAdapter;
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
        // Runs before validation, so it applies on every path, including the early returns below.
        AppUtils.disableTemporarily(view);
        // With no box checked nothing is sent; the toast asks for a reason and the dialog stays
        // open.
        if (!this.checkbox1.isChecked() && !this.checkbox2.isChecked() && !this.checkbox3.isChecked() && !this.checkbox4.isChecked() && !this.checkbox5.isChecked() && !this.checkbox6.isChecked() & !this.checkboxOther.isChecked()) {
            Toast.makeText(this.owner.activity, R.string.select_one_reason_report, Toast.LENGTH_SHORT).show();
            return;
        }
        // The "other" box wins over the rest: when it is checked, the reason sent is the
        // description text, whatever else is ticked.
        if (this.checkboxOther.isChecked()) {
            // An "other" report needs a description before it is sent.
            if (this.other_desc.getText().toString().trim().length() == 0) {
                this.other_desc_layout.setVisibility(View.VISIBLE);
                // Each click made with an empty description attaches another watcher; they all
                // apply the same visibility rule.
                this.other_desc.addTextChangedListener(new TextWatcher() {
                    @Override
                    public final void afterTextChanged(Editable editable) {
                        // Uses the untrimmed length, so typing only spaces hides the hint, yet the
                        // trimmed check above still refuses to send.
                        SearchReportClickListener.this.other_desc_layout.setVisibility(editable.length() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public final void beforeTextChanged(CharSequence charSequence, int i, int i10, int i11) {
                        // Sees the text before the edit; afterTextChanged runs later for the same
                        // edit and sets the final visibility.
                        SearchReportClickListener.this.other_desc_layout.setVisibility(charSequence.length() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public final void onTextChanged(CharSequence charSequence, int i, int i10, int i11) {
                    }
                });
                // Nothing is sent; the user must type a description and tap again.
                return;
            } else {
                this.other_desc_layout.setVisibility(View.GONE);
                // Method 1 is Volley's POST; the URL is the base_url string resource with
                // "reportpost" appended.
                com.android.volley.toolbox.StringRequest apiRequest = new com.android.volley.toolbox.StringRequest(1, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "reportpost", new com.android.volley.Response.Listener() {
                    @Override
                    public final void onResponse(Object obj) {
                        String str = (String) obj;
                        try {
                            JSONObject jSONObject = new JSONObject(str);
                            // Status 1 means reported and status 0 carries a server message; both
                            // close the dialog. Any other status, or a body that does not parse,
                            // leaves the dialog open with no feedback.
                            if (jSONObject.getInt("status") == 1) {
                                SearchReportClickListener.this.dialog.dismiss();
                                Toast.makeText(SearchReportClickListener.this.owner.activity, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jSONObject.getInt("status") == 0) {
                                SearchReportClickListener.this.dialog.dismiss();
                                Toast.makeText(SearchReportClickListener.this.owner.activity, "" + jSONObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                }, new ReportSimpleErrorListener()) {
                    @Override
                    public final Map<String, String> getParams() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("post", SearchReportClickListener.this.owner.items.get(SearchReportClickListener.this.holder_position).postId);
                        hashMap.put("reason", SearchReportClickListener.this.other_desc.getText().toString().trim());
                        return hashMap;
                    }

                    @Override
                    public final Map<String, String> getHeaders() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        // Logged-in users send getUserToken; everyone else sends getToken.
                        hashMap.put("auth", !UserPrefs.isLoggedIn(SearchReportClickListener.this.owner.activity) ? UserPrefs.getToken(SearchReportClickListener.this.owner.activity) : UserPrefs.getUserToken(SearchReportClickListener.this.owner.activity));
                        return hashMap;
                    }
                };
                // The request is queued asynchronously; onClick returns before any reply arrives.
                network.RequestQueueHolder.getInstance(this.owner.activity).add(apiRequest);
                return;
            }
        }
        // Reached only when "other" is unchecked at click time; it uses the same endpoint and
        // response handling, with the reason taken from a checkbox label.
        com.android.volley.toolbox.StringRequest apiRequest2 = new com.android.volley.toolbox.StringRequest(1, com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "reportpost", new com.android.volley.Response.Listener() {
            @Override
            public final void onResponse(Object obj) {
                String str = (String) obj;
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    if (jSONObject.getInt("status") == 1) {
                        SearchReportClickListener.this.dialog.dismiss();
                        Toast.makeText(SearchReportClickListener.this.owner.activity, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                    } else if (jSONObject.getInt("status") == 0) {
                        SearchReportClickListener.this.dialog.dismiss();
                        Toast.makeText(SearchReportClickListener.this.owner.activity, "" + jSONObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
            }
        }, new ReportFallbackErrorListener()) {
            @Override
            public final Map<String, String> getParams() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("post", SearchReportClickListener.this.owner.items.get(SearchReportClickListener.this.holder_position).postId);
                TextView reasonView;
                // Only one reason is sent, picked in the order checkbox5, 1, 3, 6, 4, 2, then
                // other; with checkbox1 and checkbox4 both ticked, checkbox1's label is sent.
                if (SearchReportClickListener.this.checkbox5.isChecked()) {
                    reasonView = SearchReportClickListener.this.checkbox5;
                } else if (SearchReportClickListener.this.checkbox1.isChecked()) {
                    reasonView = SearchReportClickListener.this.checkbox1;
                } else if (SearchReportClickListener.this.checkbox3.isChecked()) {
                    reasonView = SearchReportClickListener.this.checkbox3;
                } else if (SearchReportClickListener.this.checkbox6.isChecked()) {
                    reasonView = SearchReportClickListener.this.checkbox6;
                } else if (SearchReportClickListener.this.checkbox4.isChecked()) {
                    reasonView = SearchReportClickListener.this.checkbox4;
                } else if (SearchReportClickListener.this.checkbox2.isChecked()) {
                    reasonView = SearchReportClickListener.this.checkbox2;
                } else {
                    // Box states may have changed since the click; if none is checked now, the
                    // body carries only the post id.
                    if (!SearchReportClickListener.this.checkboxOther.isChecked()) {
                        return hashMap;
                    }
                    reasonView = SearchReportClickListener.this.other_desc;
                }
                // A CheckBox is a TextView, so getText gives its visible label, which is trimmed
                // before sending.
                hashMap.put("reason", reasonView.getText().toString().trim());
                return hashMap;
            }

            @Override
            public final Map<String, String> getHeaders() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("auth", !UserPrefs.isLoggedIn(SearchReportClickListener.this.owner.activity) ? UserPrefs.getToken(SearchReportClickListener.this.owner.activity) : UserPrefs.getUserToken(SearchReportClickListener.this.owner.activity));
                return hashMap;
            }
        };
        network.RequestQueueHolder.getInstance(this.owner.activity).add(apiRequest2);
    }
}
