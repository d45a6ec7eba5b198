/*
 * Handles the report button of the feed list's report dialog. With no box checked it only shows a
 * toast. With "other" checked and an empty trimmed description, it shows an error layout and
 * waits. Otherwise it queues an ApiRequest to the reportpost endpoint with the post id, one reason
 * and an auth token chosen by login state. A JSON status of 1 or 0 closes the dialog with a toast;
 * the two request variants differ in how the reason is picked and in their error listener.
 */
package app.ui2.feed;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenderix.freewatchtube.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.ApiRequest;
import app.ui2.MovieFeedAdapter;
import app.ui2.ReportDefaultErrorListener;
import app.ui2.ReportOtherErrorListener;
import app.network.ApiResponse;
import app.network.RequestQueueHolder;
import app.util.UserPrefs;

/**
 * The report button of the feed list's report dialog (FeedMenuClickListener, on MovieFeedAdapter).
 * Kept out of the build with that adapter.
 */
public final class ReportClickListener implements View.OnClickListener {

    public final MovieFeedAdapter adapter;

    public final CheckBox spamCheckbox;

    public final CheckBox nudityCheckbox;

    public final CheckBox violenceCheckbox;

    public final CheckBox copyrightCheckbox;

    public final CheckBox misleadingCheckbox;

    public final CheckBox hateCheckbox;

    public final CheckBox otherCheckbox;

    /**
     * Custom reason text; it is sent for the "other" case and is also the last fallback label.
     */
    public final TextView otherReasonInput;

    /**
     * Shown while the custom reason is empty and hidden once it has text.
     */
    public final LinearLayout otherReasonError;

    public final Dialog reportDialog;

    /**
     * Index into adapter.items, fixed when the dialog was built.
     */
    public final int position;

    public ReportClickListener(MovieFeedAdapter adapter, CheckBox spamCheckbox, CheckBox nudityCheckbox, CheckBox violenceCheckbox, CheckBox copyrightCheckbox, CheckBox misleadingCheckbox, CheckBox hateCheckbox, CheckBox otherCheckbox, TextView otherReasonInput, LinearLayout otherReasonError, Dialog reportDialog, int position) {
        this.adapter = adapter;
        this.spamCheckbox = spamCheckbox;
        this.nudityCheckbox = nudityCheckbox;
        this.violenceCheckbox = violenceCheckbox;
        this.copyrightCheckbox = copyrightCheckbox;
        this.misleadingCheckbox = misleadingCheckbox;
        this.hateCheckbox = hateCheckbox;
        this.otherCheckbox = otherCheckbox;
        this.otherReasonInput = otherReasonInput;
        this.otherReasonError = otherReasonError;
        this.reportDialog = reportDialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any one checked box lets the request through; otherwise control drops to the toast at
        // the end.
        if (this.spamCheckbox.isChecked() || this.nudityCheckbox.isChecked() || this.violenceCheckbox.isChecked() || this.copyrightCheckbox.isChecked() || this.misleadingCheckbox.isChecked() || this.hateCheckbox.isChecked() || this.otherCheckbox.isChecked()) {
            ApiRequest apiRequest;
            // The "other" box wins: when it is checked, the custom text is the reason even if
            // other boxes are checked too.
            if (this.otherCheckbox.isChecked()) {
                // The text is trimmed, so a description of only spaces counts as empty.
                if (this.otherReasonInput.getText().toString().trim().length() == 0) {
                    // Each click made with an empty description also adds another watcher below;
                    // they all set the same visibility.
                    this.otherReasonError.setVisibility(View.VISIBLE);
                    // Keep the hint visible for as long as the custom reason is empty
                    this.otherReasonInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                            // Before the first character is typed the old length is 0, so this
                            // shows the layout; afterTextChanged then sees length 1 and hides it.
                            // Deleting the last character works the other way round.
                            if (charSequence.length() == 0) {
                                ReportClickListener.this.otherReasonError.setVisibility(View.VISIBLE);
                            } else {
                                ReportClickListener.this.otherReasonError.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                        }

                        @Override
                        public final void afterTextChanged(Editable editable) {
                            if (editable.length() == 0) {
                                ReportClickListener.this.otherReasonError.setVisibility(View.VISIBLE);
                            } else {
                                ReportClickListener.this.otherReasonError.setVisibility(View.GONE);
                            }
                        }
                    });
                    // Nothing is sent; the user must type a reason and tap again.
                    return;
                }
                // Clears the error layout left over from an earlier empty attempt.
                this.otherReasonError.setVisibility(View.GONE);
                // Method code 1 and the reportpost path match the request in the else branch; only
                // the reason and the error listener differ.
                apiRequest = new ApiRequest(1, "http://203.0.113.10:8010/reportpost", new ApiResponse.ResponseListener() {
                    @Override
                    public final void onResponse(Object obj) {
                        String response = (String) obj;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Status 1 confirms the report and status 0 carries a server message;
                            // both close the dialog. Any other status, or a body that does not
                            // parse, leaves the dialog open with no message.
                            if (jsonObject.getInt("status") == 1) {
                                ReportClickListener.this.reportDialog.dismiss();
                                Toast.makeText(ReportClickListener.this.adapter.context, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getInt("status") == 0) {
                                ReportClickListener.this.reportDialog.dismiss();
                                Toast.makeText(ReportClickListener.this.adapter.context, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                }, new ReportDefaultErrorListener()) {
                    @Override
                    public final Map<String, String> getParams() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("post", ReportClickListener.this.adapter.items.get(ReportClickListener.this.position).postId);
                        hashMap.put("reason", ReportClickListener.this.otherReasonInput.getText().toString().trim());
                        return hashMap;
                    }

                    @Override
                    public final Map<String, String> getHeaders() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        String token;
                        // Logged-in users send their user token; otherwise the token from getToken
                        // is sent.
                        if (UserPrefs.isLoggedIn(ReportClickListener.this.adapter.context)) {
                            token = UserPrefs.getUserToken(ReportClickListener.this.adapter.context);
                        } else {
                            token = UserPrefs.getToken(ReportClickListener.this.adapter.context);
                        }
                        hashMap.put("auth", token);
                        return hashMap;
                    }
                };
            } else {
                // Here "other" was unchecked at click time, and at least one of the six named
                // boxes was checked.
                apiRequest = new ApiRequest(1, "http://203.0.113.10:8010/reportpost", new ApiResponse.ResponseListener() {
                    @Override
                    public final void onResponse(Object obj) {
                        String response = (String) obj;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("status") == 1) {
                                ReportClickListener.this.reportDialog.dismiss();
                                Toast.makeText(ReportClickListener.this.adapter.context, R.string.reported_sucessfully, Toast.LENGTH_SHORT).show();
                            } else if (jsonObject.getInt("status") == 0) {
                                ReportClickListener.this.reportDialog.dismiss();
                                Toast.makeText(ReportClickListener.this.adapter.context, "" + jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }
                    }
                }, new ReportOtherErrorListener()) {
                    @Override
                    public final Map<String, String> getParams() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("post", ReportClickListener.this.adapter.items.get(ReportClickListener.this.position).postId);
                        // The reason sent is the label of the first checked option
                        TextView checkBox = null;
                        if (ReportClickListener.this.misleadingCheckbox.isChecked()) {
                            checkBox = ReportClickListener.this.misleadingCheckbox;
                        } else if (ReportClickListener.this.spamCheckbox.isChecked()) {
                            checkBox = ReportClickListener.this.spamCheckbox;
                        } else if (ReportClickListener.this.violenceCheckbox.isChecked()) {
                            checkBox = ReportClickListener.this.violenceCheckbox;
                        } else if (ReportClickListener.this.hateCheckbox.isChecked()) {
                            checkBox = ReportClickListener.this.hateCheckbox;
                        } else if (ReportClickListener.this.copyrightCheckbox.isChecked()) {
                            checkBox = ReportClickListener.this.copyrightCheckbox;
                        } else if (ReportClickListener.this.nudityCheckbox.isChecked()) {
                            checkBox = ReportClickListener.this.nudityCheckbox;
                        } else if (ReportClickListener.this.otherCheckbox.isChecked()) {
                            checkBox = ReportClickListener.this.otherReasonInput;
                        }
                        // If no box is checked when this runs, the body carries only the post id.
                        if (checkBox != null) {
                            // A CheckBox is a TextView, so getText gives its visible label.
                            hashMap.put("reason", checkBox.getText().toString().trim());
                        }
                        return hashMap;
                    }

                    @Override
                    public final Map<String, String> getHeaders() {
                        HashMap<String, String> hashMap = new HashMap<>();
                        String token;
                        if (UserPrefs.isLoggedIn(ReportClickListener.this.adapter.context)) {
                            token = UserPrefs.getUserToken(ReportClickListener.this.adapter.context);
                        } else {
                            token = UserPrefs.getToken(ReportClickListener.this.adapter.context);
                        }
                        hashMap.put("auth", token);
                        return hashMap;
                    }
                };
            }
            // Both variants go to the same queue, taken from the adapter's context; the reply
            // arrives later on the listener above.
            RequestQueueHolder.getInstance(this.adapter.context).add(apiRequest);
            return;
        }
        // Unlike the success toast, this message is a literal string, not a string resource.
        Toast.makeText(this.adapter.context, "Please check one reason", Toast.LENGTH_SHORT).show();
    }
}
