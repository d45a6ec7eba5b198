/*
 * Handles a tap on the delete control for one post in a MovieFeedAdapter. It builds a request
 * carrying the post's id and an auth value, and hands it off with the owner's context. When the
 * response has a status of 1, it removes the post from the adapter's list and closes the dialog.
 * The listener keeps the adapter, dialog and list position it was made with, so the same position
 * is used both to read the post id and to remove the row. When the last post goes, several
 * fragments' static views are switched to their empty layouts.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.MyMovieFragment;
import app.ui3.UserProfileMoviesFragment;
import app.ui3.UserProfileSeriesFragment;
import app.util.UserPrefs;

import com.zenderix.freewatchtube.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class DeletePostClickListener implements View.OnClickListener {
    public final MovieFeedAdapter owner;
    public final Dialog dialog;
    /**
     * Index into owner.items, fixed when the listener was made; it is read again when the map
     * below is built and when the row is removed, so it has to point at the same post both times.
     */
    public final int position;

    public DeletePostClickListener(MovieFeedAdapter movieFeedAdapter, Dialog dialog, int i) {
        this.owner = movieFeedAdapter;
        this.dialog = dialog;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        // DeletePostErrorListener is passed as the second listener and does nothing, so only the
        // callback below can change the list or the dialog.
        c3.b_2 apiRequest = new c3.b_2(1, "http://203.0.113.10:8010/deleteuserpost", new y2.j_2.b_2() {
            @Override
            public final void a(Object obj) {
                // The body is parsed as JSON and only a status of 1 changes anything; a parse
                // failure or a missing status lands in the empty catch and leaves the dialog open.
                String str = (String) obj;
                try {
                    if (new JSONObject(str).getInt("status") == 1) {
                        DeletePostClickListener.this.dialog.dismiss();
                        // The item is dropped from owner.items before the adapter call below uses
                        // the same position; with three posts and position 1, two remain and index
                        // 1 now holds what was the third post.
                        DeletePostClickListener.this.owner.items.remove(DeletePostClickListener.this.position);
                        RecyclerView.Adapter adapter = DeletePostClickListener.this.owner;
                        adapter.a.d(DeletePostClickListener.this.position);
                        Toast.makeText(DeletePostClickListener.this.owner.context, R.string.post_deleted_successfully, Toast.LENGTH_SHORT).show();
                        // Show the empty state on every screen listing these posts.
                        if (DeletePostClickListener.this.owner.items.size() == 0) {
                            MyMovieFragment.noDataLayout.setVisibility(View.VISIBLE);
                            MyMovieFragment.movieList.setVisibility(View.GONE);
                            // Each profile view is touched only when its static field is set, so a
                            // screen that has not assigned it is skipped.
                            View view = UserProfileMoviesFragment.noDataView;
                            if (view != null) {
                                view.setVisibility(View.VISIBLE);
                            }
                            View view2 = UserProfileMoviesFragment.recyclerView;
                            if (view2 != null) {
                                view2.setVisibility(View.GONE);
                            }
                            View view3 = UserProfileSeriesFragment.noDataLayout;
                            if (view3 != null) {
                                view3.setVisibility(View.VISIBLE);
                            }
                            View view4 = UserProfileSeriesFragment.profileRecycler;
                            if (view4 != null) {
                                view4.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        }, new DeletePostErrorListener()) {
            @Override
            public final Map<String, String> m() {
                // Reads owner.items at the stored position at the moment this map is asked for,
                // not at the click.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("post_id", DeletePostClickListener.this.owner.items.get(DeletePostClickListener.this.position).postId);
                return hashMap;
            }

            @Override
            public final Map<String, String> k() {
                HashMap<String, String> hashMap = new HashMap<>();
                // A logged-out user sends the value from UserPrefs.getToken and a logged-in one
                // the user token; the report requests use the same rule.
                hashMap.put("auth", !UserPrefs.isLoggedIn(DeletePostClickListener.this.owner.context) ? UserPrefs.getToken(DeletePostClickListener.this.owner.context) : UserPrefs.getUserToken(DeletePostClickListener.this.owner.context));
                return hashMap;
            }
        };
        // The list and dialog change only later, inside the callback above, never in onClick
        // itself.
        d3.g_2.c(this.owner.context).a(apiRequest);
    }
}
