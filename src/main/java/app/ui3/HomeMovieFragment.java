/*
 * Builds the movie home page: it inflates the layout, gathers its views into a Binding, and joins
 * the selected genres into one comma list. It then attaches the category adapter to the shared
 * groups list, shows a blocking progress dialog and queues two independent requests, one for the
 * category rows and one for the slider. The listeners and requests are handed this fragment and
 * read its public fields, such as binding, prefs, genres, mediaType and the lists, when responses
 * arrive or request bodies are built. That is why prefs and genres must be set before the requests
 * are queued.
 */
package app.ui3;

import android.app.ProgressDialog;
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

import com.android.volley.toolbox.StringRequest;
import network.RequestQueueHolder;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import net.webilisim.webslider.WEBSliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.model.ContentGroup;
import app.model.MovieItem;
import app.model.MoviePost;
import app.ui2.HomeSliderAdapter;
import app.ui2.HomeCategoryAdapter;
import app.util.UserPrefs;

/**
 * Home page 0 ("Movie"): a slider of posts over the category rows (showcatwise), each row a
 * horizontal list of that category's posts with "see more".
 */
public class HomeMovieFragment extends Fragment {

    /** The views the listeners of this page use. */
    public static final class Binding {
        public View rootView;
        public View noDataLayout;
        public View contentLayout;
        public WEBSliderView imageSlider;
        public RecyclerView recCategory;
    }

    /**
     * Set at the start of onCreateView and read by the listeners and the slider's error lambda.
     * Any callback arriving before this point would find it null.
     */
    public Binding binding;
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;
    public String genres = "";
    /**
     * Sent as isMovie in the slider body and also given to the category adapter, so both agree on
     * the kind of post.
     */
    public String mediaType = "1";
    /**
     * Only the second constructor sets this; the no-argument constructor leaves it at 0.
     */
    public int page;
    public ArrayList<ContentGroup> groups = new ArrayList<>();
    public ArrayList<MoviePost> posts = new ArrayList<>();
    public HomeCategoryAdapter groupAdapter;
    public ArrayList<MovieItem> sliderItems = new ArrayList<>();
    public HomeSliderAdapter sliderAdapter;

    public HomeMovieFragment() {
    }

    public HomeMovieFragment(int page) {
        this.page = page;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_movie, container, false);
        binding = new Binding();
        binding.rootView = view;
        binding.noDataLayout = view.findViewById(R.id.llNodata);
        binding.contentLayout = view.findViewById(R.id.mainDataLayout);
        binding.imageSlider = view.findViewById(R.id.imageSlider);
        binding.recCategory = view.findViewById(R.id.recCategory);

        // Read later by SliderRequest.getParams for the "lang" value, so it has to be assigned
        // before the request below is queued.
        prefs = getActivity().getSharedPreferences("MySharedPref1", Context.MODE_PRIVATE);
        StringBuilder genreList = new StringBuilder();
        for (String genre : AppClass.selectedGenres) {
            // A separator is added only once something has been appended, so ["Action", "Drama"]
            // becomes "Action,Drama" and an empty selection gives "".
            genreList.append(genreList.length() == 0 ? "" : ",").append(genre);
        }
        genres = genreList.toString();

        // The adapter holds the same groups list the listeners fill, so they only need to change
        // that list and notify the adapter.
        groupAdapter = new HomeCategoryAdapter(getActivity(), groups, mediaType);
        binding.recCategory.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recCategory.setAdapter(groupAdapter);

        progressDialog = new ProgressDialog(getActivity(), R.style.TransparentProgressDialog1);
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);
        // Because the dialog cannot be cancelled, it stays on screen until code holding
        // progressDialog dismisses it.
        progressDialog.show();
        // The two requests go into the same queue with no dependency between them, so their
        // responses can arrive in either order.
        RequestQueueHolder.getInstance(getActivity()).add(new CategoryRowsRequest(this, new CategoryRowsResponseListener(this), new CategoryRowsErrorListener(this)));
        RequestQueueHolder.getInstance(getActivity()).add(new SliderRequest(this));
        return view;
    }

    /** The slider's posts: the first page of the feed of this tab's kind. */
    public static final class SliderRequest extends StringRequest {
        /**
         * Kept so that getParams reads prefs, genres and mediaType at the moment Volley builds the
         * body, not when the request is constructed.
         */
        public final HomeMovieFragment fragment;

        public SliderRequest(HomeMovieFragment fragment) {
            // Always asks for page 1 of showposts. On any error the slider is simply hidden and
            // the rest of the page is unaffected.
            super(Method.POST, AppClass.appContext.getString(R.string.base_url) + "showposts/1", new SliderResponseListener(fragment), error -> fragment.binding.imageSlider.setVisibility(View.GONE));
            this.fragment = fragment;
        }

        @Override
        public Map<String, String> getHeaders() {
            HashMap<String, String> headers = new HashMap<>();
            // Chosen at send time: the user token when logged in, the device token otherwise.
            headers.put("auth", UserPrefs.isLoggedIn(AppClass.appContext) ? UserPrefs.getUserToken(AppClass.appContext) : UserPrefs.getToken(AppClass.appContext));
            return headers;
        }

        @Override
        public Map<String, String> getParams() {
            HashMap<String, String> params = new HashMap<>();
            // Defaults to "" when no language list has been saved. "cat" is always sent empty, so
            // only language, genre and kind narrow the slider.
            params.put("lang", fragment.prefs.getString("commaseparatedlist", ""));
            params.put("cat", "");
            params.put("genre", fragment.genres);
            params.put("isMovie", fragment.mediaType);
            return params;
        }
    }
}
