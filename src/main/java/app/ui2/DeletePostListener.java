/*
 * Deletes one post when the OK button of a delete confirmation dialog is clicked. It POSTs the
 * post id of the adapter item at the captured position to the deleteuserpost endpoint. On a reply
 * whose status is 1, it closes the dialog and removes that row. If the list is then empty,
 * whichever known fragment owns this adapter switches to its no-data view. Any other status or a
 * network failure leaves the dialog open and the list untouched.
 */
package app.ui2;

import android.app.Dialog;
import android.content.ContentValues;
import android.util.Log;
import android.view.View;

import app.ui3.MyMovieFragment;
import app.ui3.UserProfileMoviesFragment;
import app.ui3.UserProfileSeriesFragment;
import app.ui3.MySeriesFragment;
import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DeletePostListener implements View.OnClickListener {
    /**
     * The adapter whose items list is both read for the post id and shrunk after a successful
     * delete.
     */
    public final VideoAdapter owner;
    public final Dialog dialog;
    /**
     * The row index fixed when the listener was built; every later step reads and removes at this
     * index.
     */
    public final int position;

    public DeletePostListener(VideoAdapter owner, Dialog dialog, int position) {
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The endpoint is the base_url string resource with deleteuserpost appended.
        final String urlDeleteVideo = com.zenderix.freewatchtube.Utils.AppClass.appContext.getString(com.zenderix.freewatchtube.R.string.base_url) + "deleteuserpost";
        // The first argument 1 is Volley's POST method, so getParams below supplies the form body.
        final com.android.volley.toolbox.StringRequest jsonObjectRequest = new com.android.volley.toolbox.StringRequest(1, urlDeleteVideo, new com.android.volley.Response.Listener() {
            @Override
            public final void onResponse(Object response) {
                String responseString = (String) response;
                try {
                    JSONObject responseObj = new JSONObject(responseString);
                    int status = responseObj.getInt("status");
                    if (status == 1) {
                        dialog.dismiss();
                        // Removal happens only after the server confirms, so a failed request
                        // leaves the row visible.
                        owner.items.remove(position);
                        owner.notifyItemRemoved(position);
                        // Rebinds every row after the removed one so shifted rows pick up their
                        // new index, e.g. 5 items with position 1 removed leave 4, and rows 1 to 3
                        // are rebound.
                        owner.notifyItemRangeChanged(position, owner.items.size() - position);
                        if (owner.items.size() == 0) {
                            // Compares by identity against each fragment's static adapter, so only
                            // the matching fragment toggles its views; an adapter matching none
                            // changes nothing on screen.
                            if (owner == MyMovieFragment.adapter) {
                                MyMovieFragment.noDataLayout.setVisibility(View.VISIBLE);
                                MyMovieFragment.movieList.setVisibility(View.GONE);
                            }
                            if (owner == MySeriesFragment.adapter) {
                                MySeriesFragment.noDataLayout.setVisibility(View.VISIBLE);
                                MySeriesFragment.recyclerView.setVisibility(View.GONE);
                            }
                            if (owner == UserProfileMoviesFragment.adapter) {
                                UserProfileMoviesFragment.noDataView.setVisibility(View.VISIBLE);
                                UserProfileMoviesFragment.recyclerView.setVisibility(View.GONE);
                            }

                            if (owner == UserProfileSeriesFragment.adapter) {
                                UserProfileSeriesFragment.noDataLayout.setVisibility(View.VISIBLE);
                                UserProfileSeriesFragment.profileRecycler.setVisibility(View.GONE);
                            }

                        }

                    }
                } catch (Exception e) {
                    // A non-JSON reply or a missing status lands here and is only logged, leaving
                    // the dialog shown.
                    Log.e(ContentValues.TAG, "onMovieDataResponse: ", e);
                }
            }
        }, new DeleteErrorListener()) {
            @Override
            public final Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<>();
                // Read when Volley builds the request body, which is before onResponse removes the
                // item.
                params.put("post_id", owner.items.get(position).postId);
                return params;
            }

            @Override
            public final Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                // Logged-in users send their user token as auth; otherwise the token from
                // UserPrefs.getToken is sent.
                if (UserPrefs.isLoggedIn(owner.context)) {
                    params.put("auth", UserPrefs.getUserToken(owner.context));
                } else {
                    params.put("auth", UserPrefs.getToken(owner.context));
                }
                return params;
            }
        };

        // A new request queue is built from the adapter's context for each click.
        com.android.volley.toolbox.Volley.newRequestQueue(owner.context).add(jsonObjectRequest);

    }
}
