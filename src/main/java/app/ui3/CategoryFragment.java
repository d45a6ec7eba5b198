/*
 * Builds the browse page's views and fills the shared static binding, then attaches a
 * CategoryAdapter that reads the groups list directly. It sends one POST to showgenrewise/1 per
 * view creation. The success callback clears and refills that same list, notifies the adapter, and
 * shows the no-data view only when no group was parsed. Headers and form params are computed when
 * Volley sends the request, so they use the login state, saved languages and selected categories
 * at that moment.
 */
package app.ui3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import network.RequestQueueHolder;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.model.ContentGroup;
import app.model.MoviePost;
import app.ui2.CategoryAdapter;
import app.util.UserPrefs;

/**
 * Main page 1 (browse): the movies of the chosen languages grouped by genre, each genre a row whose
 * "see more" opens that genre's list (GenreWiseMovieActivity, FROM_CATEGORY).
 */
public class CategoryFragment extends Fragment {

    /** The views of this page; MainActivity and CategorySearchFocusListener use the root. */
    public static final class Binding {
        public RelativeLayout rootView;
        public RelativeLayout rootLayout;
        public RecyclerView recCategory;
        public View noDataLayout;
        public View backButton;
    }

    /**
     * Static, so it always points at the views of the most recently created page; listeners read
     * it through the class rather than through an instance.
     */
    public static Binding binding;
    /**
     * The adapter is handed this exact list, so it is cleared and refilled in place; replacing it
     * would leave the adapter showing the old list.
     */
    public final ArrayList<ContentGroup> groups = new ArrayList<>();
    public CategoryAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        binding = new Binding();
        // The layout root must be a RelativeLayout, or these casts throw; both fields refer to the
        // same view.
        binding.rootView = (RelativeLayout) view;
        binding.rootLayout = (RelativeLayout) view;
        binding.recCategory = view.findViewById(R.id.recCategory);
        binding.noDataLayout = view.findViewById(R.id.llNodata);
        binding.backButton = view.findViewById(R.id.btnBack);
        binding.backButton.setOnClickListener(new CategoryBackClickListener(this));

        // Created before loadGroups runs, so the response callback always has an adapter to
        // notify.
        adapter = new CategoryAdapter(getActivity(), groups);
        binding.recCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recCategory.setAdapter(adapter);
        // Uses getActivity() as the context for the prefs lookups and the request queue.
        loadGroups(getActivity());
        return view;
    }

    /** The server's genre rows (showgenrewise: groups with name and data) of movies in the chosen languages. */
    public void loadGroups(Context context) {
        // Volley delivers this callback on the main thread, so the adapter and views can be
        // touched directly.
        StringRequest request = new StringRequest(StringRequest.Method.POST, AppClass.appContext.getString(R.string.base_url) + "showgenrewise/1", response -> {
            // Cleared before parsing, so any status other than 1 leaves the list empty and the
            // no-data view shown.
            groups.clear();
            try {
                JSONObject object = new JSONObject(response);
                if (object.getInt("status") == 1) {
                    JSONArray result = object.getJSONArray("result");
                    for (int i = 0; i < result.length(); i++) {
                        JSONObject item = result.getJSONObject(i);
                        ContentGroup group = new ContentGroup();
                        group.name = item.getString("name");
                        group.posts = new ArrayList<>();
                        JSONArray data = item.getJSONArray("data");
                        for (int j = 0; j < data.length(); j++) {
                            // Each entry of a group's "data" array becomes one MoviePost through
                            // MoviePost.fromFeedItem.
                            group.posts.add(MoviePost.fromFeedItem(data.getJSONObject(j)));
                        }
                        groups.add(group);
                    }
                }
            } catch (Exception ignored) {
            }
            adapter.notifyDataSetChanged();
            // For example, a result with 3 genre rows hides the no-data view; a result with 0 rows
            // shows it.
            binding.noDataLayout.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
        }, error -> binding.noDataLayout.setVisibility(View.VISIBLE)) {
            // On a network or server error only the no-data view is shown; groups keep whatever
            // they held before.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                // The user token is sent when logged in, otherwise the other stored token.
                headers.put("auth", UserPrefs.isLoggedIn(context) ? UserPrefs.getUserToken(context) : UserPrefs.getToken(context));
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The saved comma-separated language list, or an empty string if none was ever
                // saved.
                params.put("lang", context.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE).getString("commaseparatedlist", ""));
                // Selected categories joined with commas, e.g. {"a","b"} gives "a,b"; an empty
                // selection gives "".
                params.put("cat", String.join(",", AppClass.selectedCategories));
                params.put("isMovie", "1");
                return params;
            }
        };
        // Queued on the shared queue from RequestQueueHolder for this context.
        RequestQueueHolder.getInstance(context).add(request);
    }
}
