/*
 * Builds the series home page: it binds its views, joins the selected categories and genres into
 * comma lists, attaches a HomeAdapter over the shared posts list and queues the series posts
 * request. That request and its listeners get this fragment and work through its public fields:
 * the lists and mediaType for the body, and posts, adapter and binding for the results. So
 * everything they read is assigned before the request is added.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.RequestQueueHolder;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.ArrayList;

import app.model.MoviePost;
import app.ui2.HomeAdapter;

/**
 * Home page 1 ("TV shows"): the posts of the feed (showposts) for series, in one list with the
 * native ad slot.
 */
public class HomeSeriesFragment extends Fragment {

    /** The views the listeners of this page use. */
    public static final class Binding {
        public ViewGroup searchView;
        public RecyclerView recyclerView;
        public View noDataLayout;
        public View progress;
    }

    public Binding binding;
    public Context activity;
    public SharedPreferences prefs;
    public String categoryList = "";
    public String genreList = "";
    /**
     * "0" marks series, the opposite of the movie page's "1".
     */
    public String mediaType = "0";
    public int page;
    public ArrayList<MoviePost> posts = new ArrayList<>();
    public HomeAdapter adapter;

    public HomeSeriesFragment() {
    }

    public HomeSeriesFragment(int page) {
        this.page = page;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_series, container, false);
        binding = new Binding();
        // The inflated root itself is stored under searchView, cast to ViewGroup, so the layout's
        // root must be a ViewGroup.
        binding.searchView = (ViewGroup) view;
        binding.recyclerView = view.findViewById(R.id.recHomeOne);
        binding.noDataLayout = view.findViewById(R.id.llNodata);
        binding.progress = view.findViewById(R.id.progressLoadMore);
        activity = getActivity();
        prefs = activity.getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE);
        // String.join gives "A,B" for two selections and "" for none.
        categoryList = String.join(",", AppClass.selectedCategories);
        genreList = String.join(",", AppClass.selectedGenres);

        // The adapter shares the posts list, so the response listener can fill posts and notify
        // the adapter without building a new list.
        adapter = new HomeAdapter(activity, posts, true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        // Queued last, after activity, prefs and both lists are set, because the request reads
        // them.
        RequestQueueHolder.getInstance(activity).add(new SeriesPostsRequest(this, new SeriesPostsResponseListener(this), new SeriesPostsErrorListener(this)));
        return view;
    }
}
