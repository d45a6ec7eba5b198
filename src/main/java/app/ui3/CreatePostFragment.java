/*
 * Builds the create-post form. It inflates the layout, checks that every required view exists, and
 * throws if one is absent. It then wires three horizontal two-row lists (language, category,
 * genre) to adapters that report taps through one shared FilterListener. A POST to showfilter
 * refills the same backing lists and notifies the adapters. Language and category taps toggle
 * selection lists and rebuild comma-joined strings, while a genre tap only records its value. A
 * thumbnail comes from a chain of steps: permission result 72, then the image chooser, then
 * onActivityResult with 71. AppConfig.mode is set to 1 during that round trip so that onPause does
 * not wipe the form.
 */
package app.ui3;

import com.android.volley.Request;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.AppConfig;
import app.listener.FilterListener;
import app.model.GenreInfo;
import app.ui2.PostCategoryAdapter;
import app.ui2.GenreAdapter;
import app.ui2.LanguageFilterAdapter;
import app.ui4.FragmentCreatePostBinding;
import app.util.AppUtils;
import app.util.UserPrefs;

import network.RequestQueueHolder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Màn hình tạo post (create post screen)
 */

public class CreatePostFragment extends androidx.fragment.app.Fragment {

    public String mediaType = "1";

    /**
     * Static, so there is one binding for the whole class. Each onCreateView overwrites it, and
     * onPause, onResume, onActivityResult and the filter callbacks all reach the views through it.
     * All of them therefore act on whichever instance inflated last.
     */
    public static FragmentCreatePostBinding binding;
    /**
     * Assigned in onCreateView and used by onResume to log a page view, so it depends on the view
     * having been created before the fragment resumes.
     */
    public FirebaseAnalytics mFirebaseAnalytics;

    /**
     * dialog loading (loading spinning bar)
     */
    public ProgressDialog dialog;

    public File cacheFile;
    /**
     * Cached copy of the picked image, set by onActivityResult. It is null if caching returned
     * nothing or returned a path that is not a regular file.
     */
    public File thumbnailFile;

    /**
     * Rows for the language list. This same instance is handed to languageAdapter, and
     * fetchFilters clears and refills it in place rather than assigning a new list.
     */
    public ArrayList<GenreInfo> languageItems;

    /**
     * Kept the same way as languageItems: created once in onCreateView and refilled by each
     * fetchFilters response. Each GenreInfo sets only its category field here, or only its genre
     * field in genreItems.
     */
    public ArrayList<GenreInfo> categoryItems;
    public ArrayList<GenreInfo> genreItems;

    public LanguageFilterAdapter languageAdapter; // empty, no item (filled later)

    /**
     * Nhận sự kiện chọn language / category / genre từ các adapter
     */
    public FilterListener selectionHandler;
    public PostCategoryAdapter categoryAdapter; // empty, no item (filled later)
    public GenreAdapter genreAdapter;

    public boolean shouldRefresh = true;

    /**
     * Static, so one flag value is shared by every instance of this fragment.
     */
    public static boolean isPosting = false;

    public static String sharedText;

    /**
     * Comma-joined selections with no trailing comma, for example "Hindi,English". They are
     * recomputed from selectedLanguages and selectedCategories on every tap, and are an empty
     * string after a tap that leaves nothing selected.
     */
    public String languageList, categoryList;

    /**
     * Toggled name lists: a tap adds a name that is absent and removes one that is present, so
     * each name appears at most once. selectedGenres is only cleared in onPause; genre taps do not
     * add to it.
     */
    public ArrayList<String> selectedLanguages, selectedGenres, selectedCategories;

    /**
     * The most recent value passed to each callback. lastGenre starts as an empty string while the
     * others start null, so before any genre tap lastGenre is "" rather than null.
     */
    public String lastLanguage, lastGenre = "", lastCategory, pendingTitle;

    /**
     * Tạo phần hiển thị giao diện dựa trên hồ sơ xml
     * ... và đặt các giá trị mặc định
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the root is not added to the
        // container and gets no layout parameters from it. The root is cast to LinearLayout when
        // the binding is built, so the layout's top element must be one.
        View view = inflater.inflate(R.layout.fragment_create_post, null, false);
        // id always names the view currently being looked up. When a lookup returns null, the
        // nested checks fall straight through to the throw with id still naming that view. For
        // example, if cardGenre is absent, id is R.id.cardGenre and no later lookup runs.
        int id = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.btnPickThumbnail;
            // Each level repeats the same pattern: set id, search the root's descendants for that
            // id, and continue deeper only if the view was found. The casts assume each id is
            // declared with the matching widget type in the layout.
            CardView btnPickThumbnail = (CardView) ViewBindings.findChildViewById(view, R.id.btnPickThumbnail);
            if (btnPickThumbnail != null) {
                id = R.id.btnUpload;
                LinearLayout btnUpload = (LinearLayout) ViewBindings.findChildViewById(view, R.id.btnUpload);
                if (btnUpload != null) {
                    id = R.id.cardFive;
                    // cardFive is required like every other view here, even though it is not among
                    // the views passed to the binding below. The same holds for cardFour,
                    // cardGenre, cardMovie, cardThree, card_title, cardTwo, llSwitch, txtLanguage,
                    // txtTitle and txtUpload: if any of them is missing, creation aborts with the
                    // exception.
                    CardView cardFive = (CardView) ViewBindings.findChildViewById(view, R.id.cardFive);
                    if (cardFive != null) {
                        id = R.id.cardFour;
                        CardView cardFour = (CardView) ViewBindings.findChildViewById(view, R.id.cardFour);
                        if (cardFour != null) {
                            id = R.id.cardGenre;
                            CardView cardGenre = (CardView) ViewBindings.findChildViewById(view, R.id.cardGenre);
                            if (cardGenre != null) {
                                id = R.id.cardMovie;
                                CardView cardMovie = (CardView) ViewBindings.findChildViewById(view, R.id.cardMovie);
                                if (cardMovie != null) {
                                    id = R.id.cardOne;
                                    CardView cardOne = (CardView) ViewBindings.findChildViewById(view, R.id.cardOne);
                                    if (cardOne != null) {
                                        id = R.id.cardThree;
                                        CardView cardThree = (CardView) ViewBindings.findChildViewById(view, R.id.cardThree);
                                        if (cardThree != null) {
                                            id = R.id.card_title;
                                            CardView cardTitle = (CardView) ViewBindings.findChildViewById(view, R.id.card_title);
                                            if (cardTitle != null) {
                                                id = R.id.cardTwo;
                                                CardView cardTwo = (CardView) ViewBindings.findChildViewById(view, R.id.cardTwo);
                                                if (cardTwo != null) {
                                                    id = R.id.edtDescription;
                                                    EditText edtDescription = (EditText) ViewBindings.findChildViewById(view, R.id.edtDescription);
                                                    if (edtDescription != null) {
                                                        id = R.id.edtLink;
                                                        EditText edtLink = (EditText) ViewBindings.findChildViewById(view, R.id.edtLink);
                                                        if (edtLink != null) {
                                                            id = R.id.edtMovieLink;
                                                            EditText edtMovieLink = (EditText) ViewBindings.findChildViewById(view, R.id.edtMovieLink);
                                                            if (edtMovieLink != null) {
                                                                id = R.id.edt_movie_title;
                                                                EditText edtMovieTitle = (EditText) ViewBindings.findChildViewById(view, R.id.edt_movie_title);
                                                                if (edtMovieTitle != null) {
                                                                    id = R.id.edtTitle;
                                                                    EditText edtTitle = (EditText) ViewBindings.findChildViewById(view, R.id.edtTitle);
                                                                    if (edtTitle != null) {
                                                                        id = R.id.frameThumbnail;
                                                                        FrameLayout frameThumbnail = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frameThumbnail);
                                                                        if (frameThumbnail != null) {
                                                                            id = R.id.ivEdit;
                                                                            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEdit);
                                                                            if (ivEdit != null) {
                                                                                id = R.id.ivUpload;
                                                                                ImageView ivUpload = (ImageView) ViewBindings.findChildViewById(view, R.id.ivUpload);
                                                                                if (ivUpload != null) {
                                                                                    id = R.id.ll_cat_error;
                                                                                    LinearLayout llCatError = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_cat_error);
                                                                                    if (llCatError != null) {
                                                                                        id = R.id.ll_genre_error;
                                                                                        LinearLayout llGenreError = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_genre_error);
                                                                                        if (llGenreError != null) {
                                                                                            id = R.id.ll_language_error;
                                                                                            LinearLayout llLanguageError = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_language_error);
                                                                                            if (llLanguageError != null) {
                                                                                                id = R.id.llMovie;
                                                                                                LinearLayout llMovie = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMovie);
                                                                                                if (llMovie != null) {
                                                                                                    id = R.id.llSwitch;
                                                                                                    LinearLayout llSwitch = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llSwitch);
                                                                                                    if (llSwitch != null) {
                                                                                                        id = R.id.llUpload;
                                                                                                        LinearLayout llUpload = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llUpload);
                                                                                                        if (llUpload != null) {
                                                                                                            id = R.id.llWebseries;
                                                                                                            LinearLayout llWebseries = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llWebseries);
                                                                                                            if (llWebseries != null) {
                                                                                                                id = R.id.recCategory;
                                                                                                                RecyclerView recCategory = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recCategory);
                                                                                                                if (recCategory != null) {
                                                                                                                    id = R.id.recGenre;
                                                                                                                    RecyclerView recGenre = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recGenre);
                                                                                                                    if (recGenre != null) {
                                                                                                                        id = R.id.recLanguage;
                                                                                                                        RecyclerView recLanguage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recLanguage);
                                                                                                                        if (recLanguage != null) {
                                                                                                                            id = R.id.tvMovie;
                                                                                                                            TextView tvMovie = (TextView) ViewBindings.findChildViewById(view, R.id.tvMovie);
                                                                                                                            if (tvMovie != null) {
                                                                                                                                id = R.id.tvWebseries;
                                                                                                                                TextView tvWebseries = (TextView) ViewBindings.findChildViewById(view, R.id.tvWebseries);
                                                                                                                                if (tvWebseries != null) {
                                                                                                                                    id = R.id.txtCategory;
                                                                                                                                    TextView txtCategory = (TextView) ViewBindings.findChildViewById(view, R.id.txtCategory);
                                                                                                                                    if (txtCategory != null) {
                                                                                                                                        id = R.id.txtGenre;
                                                                                                                                        TextView txtGenre = (TextView) ViewBindings.findChildViewById(view, R.id.txtGenre);
                                                                                                                                        if (txtGenre != null) {
                                                                                                                                            id = R.id.txtLanguage;
                                                                                                                                            TextView txtLanguage = (TextView) ViewBindings.findChildViewById(view, R.id.txtLanguage);
                                                                                                                                            if (txtLanguage != null) {
                                                                                                                                                id = R.id.txtTitle;
                                                                                                                                                TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                                                                                                                                                if (txtTitle != null) {
                                                                                                                                                    id = R.id.txtUpload;
                                                                                                                                                    TextView txtUpload = (TextView) ViewBindings.findChildViewById(view, R.id.txtUpload);
                                                                                                                                                    if (txtUpload != null) {
                                                                                                                                                        // Reached only after all lookups succeeded. The
                                                                                                                                                        // binding is stored in the static field before any
                                                                                                                                                        // adapter or listener below is attached, so
                                                                                                                                                        // everything wired afterwards reaches this
                                                                                                                                                        // instance's views.
                                                                                                                                                        binding = new FragmentCreatePostBinding((LinearLayout) view, btnBack, btnPickThumbnail, btnUpload, cardOne, edtDescription, edtLink, edtMovieLink, edtMovieTitle, frameThumbnail, ivEdit, ivUpload, llCatError, llGenreError, llLanguageError, llMovie, llUpload, llWebseries, recCategory, recGenre, recLanguage, tvMovie, tvWebseries, txtCategory, txtGenre);

                                                                                                                                                        // Empty lists are created before the adapters are
                                                                                                                                                        // built, so each adapter starts with zero rows until
                                                                                                                                                        // fetchFilters fills these same instances.
                                                                                                                                                        languageItems = new ArrayList<>();
                                                                                                                                                        categoryItems = new ArrayList<>();
                                                                                                                                                        genreItems = new ArrayList<>();

                                                                                                                                                        // Selections start empty on every view creation; the
                                                                                                                                                        // callbacks below toggle entries in them.
                                                                                                                                                        selectedLanguages = new ArrayList<>();
                                                                                                                                                        selectedGenres = new ArrayList<>();
                                                                                                                                                        selectedCategories = new ArrayList<>();

                                                                                                                                                        // Built from the host activity with the
                                                                                                                                                        // gradient_progress drawable as its spinner.
                                                                                                                                                        dialog = new ProgressDialog(getActivity());
                                                                                                                                                        dialog.setIndeterminateDrawable(getActivity().getResources().
                                                                                                                                                                getDrawable(R.drawable.gradient_progress));
                                                                                                                                                        dialog.setMessage("Please Wait...");
                                                                                                                                                        dialog.setCancelable(false);

                                                                                                                                                        // Kept so onResume can log a PageView event each
                                                                                                                                                        // time the screen comes back.
                                                                                                                                                        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());

                                                                                                                                                        // This only queues the request. Volley delivers the
                                                                                                                                                        // response on the main thread after this method has
                                                                                                                                                        // returned, and by then the three adapters below
                                                                                                                                                        // exist. Calling it before they are built therefore
                                                                                                                                                        // does not reach null adapters.
                                                                                                                                                        fetchFilters(); // get categories, genres,...

                                                                                                                                                        // One handler object is passed to all three
                                                                                                                                                        // adapters, and it updates this fragment's selection
                                                                                                                                                        // fields and error banners through the static
                                                                                                                                                        // binding.
                                                                                                                                                        selectionHandler = new FilterListener() {

                                                                                                                                                            /**
                                                                                                                                                             * Click vô 1 item trong recycler_view: Category
                                                                                                                                                             */
                                                                                                                                                            @Override
                                                                                                                                                            public void onCategorySelected(String category) {
                                                                                                                                                                // A tap toggles membership. For example, tapping
                                                                                                                                                                // Action, then Drama, then Action again leaves
                                                                                                                                                                // [Drama]. contains and remove compare by equals, so
                                                                                                                                                                // the same text from a different String object still
                                                                                                                                                                // matches.
                                                                                                                                                                lastCategory = category;
                                                                                                                                                                if (selectedCategories.contains(lastCategory)) {
                                                                                                                                                                    selectedCategories.remove(lastCategory);
                                                                                                                                                                } else {
                                                                                                                                                                    selectedCategories.add(lastCategory);
                                                                                                                                                                }

                                                                                                                                                                // duyệt qua từng item trong list:
                                                                                                                                                                StringBuilder stringBuilder = new StringBuilder("");
                                                                                                                                                                // Appends a comma after every entry. For example,
                                                                                                                                                                // [Action, Drama] becomes "Action,Drama,", and the
                                                                                                                                                                // trailing comma is cut off further down.
                                                                                                                                                                for (String item : selectedCategories) {
                                                                                                                                                                    stringBuilder.append(item);
                                                                                                                                                                    stringBuilder.append(",");
                                                                                                                                                                }
                                                                                                                                                                // Hides the category error once at least one
                                                                                                                                                                // category is chosen. Deselecting the last one
                                                                                                                                                                // leaves the banner hidden, since nothing in this
                                                                                                                                                                // callback shows it again.
                                                                                                                                                                if (selectedCategories.size() >= 1) {
                                                                                                                                                                    binding.llCatError.setVisibility(View.GONE);
                                                                                                                                                                }

                                                                                                                                                                // store the result to attribute at first
                                                                                                                                                                categoryList = stringBuilder.toString();
                                                                                                                                                                // Guards the trim: with nothing selected the string
                                                                                                                                                                // is empty, and substring(0, -1) would throw
                                                                                                                                                                // StringIndexOutOfBoundsException. With [Drama]
                                                                                                                                                                // selected, "Drama," becomes "Drama".
                                                                                                                                                                if (categoryList.length() > 0) {
                                                                                                                                                                    categoryList = categoryList.substring(0, categoryList.length() - 1); // remove the trailing comma
                                                                                                                                                                }
                                                                                                                                                            }

                                                                                                                                                            @Override
                                                                                                                                                            public void onGenreSelected(String genre) {
                                                                                                                                                                // Genre is a single value, not a toggled list: each
                                                                                                                                                                // tap replaces lastGenre, and tapping the same genre
                                                                                                                                                                // twice keeps it selected here.
                                                                                                                                                                lastGenre = genre;
                                                                                                                                                                // An empty genre name leaves the genre error banner
                                                                                                                                                                // as it was; any non-empty name hides it.
                                                                                                                                                                if (genre.length() != 0) {
                                                                                                                                                                    binding.llGenreError.setVisibility(View.GONE);
                                                                                                                                                                }
                                                                                                                                                            }

                                                                                                                                                            /**
                                                                                                                                                             * Click vô 1 item trong recycler_view: Language
                                                                                                                                                             */
                                                                                                                                                            @Override
                                                                                                                                                            public void onLanguageSelected(String language) {
                                                                                                                                                                // Same toggle as for categories. For example, with
                                                                                                                                                                // [Hindi] selected, tapping English gives [Hindi,
                                                                                                                                                                // English] and languageList "Hindi,English". Tapping
                                                                                                                                                                // Hindi again then gives [English] and "English".
                                                                                                                                                                lastLanguage = language;
                                                                                                                                                                if (selectedLanguages.contains(lastLanguage)) {
                                                                                                                                                                    selectedLanguages.remove(lastLanguage);
                                                                                                                                                                } else {
                                                                                                                                                                    selectedLanguages.add(lastLanguage);
                                                                                                                                                                }
                                                                                                                                                                StringBuilder stringBuilder = new StringBuilder("");
                                                                                                                                                                for (String item : selectedLanguages) {
                                                                                                                                                                    stringBuilder.append(item);
                                                                                                                                                                    stringBuilder.append(",");
                                                                                                                                                                }

                                                                                                                                                                // 1 vòng lặp duyệt -> loại bỏ các giá trị trùng trong ArrayList
                                                                                                                                                                ArrayList<String> listWithoutDuplicates = new ArrayList<>();
                                                                                                                                                                for (String item : selectedLanguages) {
                                                                                                                                                                    if (!listWithoutDuplicates.contains(item)) {
                                                                                                                                                                        listWithoutDuplicates.add(item);
                                                                                                                                                                    }
                                                                                                                                                                }

                                                                                                                                                                // Hides the language error after any selection.
                                                                                                                                                                // Emptying the list afterwards does not show it
                                                                                                                                                                // again from here.
                                                                                                                                                                if (selectedLanguages.size() >= 1) {
                                                                                                                                                                    binding.llLanguageError.setVisibility(View.GONE);
                                                                                                                                                                }

                                                                                                                                                                // store the result to attribute at first
                                                                                                                                                                languageList = stringBuilder.toString();
                                                                                                                                                                // Trim guard as for categories: skipped when no
                                                                                                                                                                // language is selected, so languageList is then an
                                                                                                                                                                // empty string.
                                                                                                                                                                if (languageList.length() > 0) {
                                                                                                                                                                    languageList = languageList.substring(0, languageList.length() - 1); // remove the trailing comma
                                                                                                                                                                }

                                                                                                                                                                // duyệt qua từng item trong list:
                                                                                                                                                                for (String item : selectedCategories) {
                                                                                                                                                                    stringBuilder.append(item);
                                                                                                                                                                    stringBuilder.append(",");
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        };

                                                                                                                                                        // Each adapter receives its backing list and the
                                                                                                                                                        // shared selectionHandler, so a tap on any list ends
                                                                                                                                                        // up in one of the callbacks above.
                                                                                                                                                        languageAdapter = new LanguageFilterAdapter(getContext(), languageItems, selectionHandler);

                                                                                                                                                        categoryAdapter = new PostCategoryAdapter(getContext(), categoryItems, selectionHandler);

                                                                                                                                                        genreAdapter = new GenreAdapter(getContext(), genreItems, selectionHandler);

                                                                                                                                                        // cho set vị trí trong recycler_view:
                                                                                                                                                        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                                                                                                                                                        // With two spans and horizontal orientation, items
                                                                                                                                                        // fill two rows and the list scrolls sideways. For
                                                                                                                                                        // example, six languages occupy three columns of
                                                                                                                                                        // two.
                                                                                                                                                        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                                                                                                                                                        /**
                                                                                                                                                         * {recLanguage}
                                                                                                                                                         */
                                                                                                                                                        binding.recLanguage.setLayoutManager(layoutManager);
                                                                                                                                                        // Turns off splitting of touch events among
                                                                                                                                                        // children, so a single multi-touch gesture cannot
                                                                                                                                                        // press two items of this list at once.
                                                                                                                                                        binding.recLanguage.setMotionEventSplittingEnabled(false);

                                                                                                                                                        /**
                                                                                                                                                         * recCategory
                                                                                                                                                         */
                                                                                                                                                        layoutManager = new GridLayoutManager(getContext(), 2);
                                                                                                                                                        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                                                                                                                                                        binding.recCategory.setLayoutManager(layoutManager);
                                                                                                                                                        binding.recCategory.setMotionEventSplittingEnabled(false);
                                                                                                                                                        /**
                                                                                                                                                         * recGenre
                                                                                                                                                         */
                                                                                                                                                        layoutManager = new GridLayoutManager(getContext(), 2);
                                                                                                                                                        layoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
                                                                                                                                                        binding.recGenre.setLayoutManager(layoutManager);
                                                                                                                                                        binding.recGenre.setMotionEventSplittingEnabled(false);

                                                                                                                                                        // Adapters are attached after their layout managers.
                                                                                                                                                        // Rows appear once a fetchFilters response fills the
                                                                                                                                                        // lists and notifies the adapters.
                                                                                                                                                        binding.recLanguage.setAdapter(languageAdapter);
                                                                                                                                                        binding.recCategory.setAdapter(categoryAdapter);
                                                                                                                                                        binding.recGenre.setAdapter(genreAdapter);

                                                                                                                                                        // Each listener below is given this fragment
                                                                                                                                                        // instance when it is constructed.
                                                                                                                                                        binding.btnBack.setOnClickListener(new CreatePostBackClickListener(this)); // click button back

                                                                                                                                                        // initialize filter segment to show movie as default (and hide webseries):
                                                                                                                                                        binding.tvMovie.setTextColor(getResources().getColor(R.color.white));
                                                                                                                                                        // The Movie segment starts styled as selected and
                                                                                                                                                        // Webseries as unselected. Only the styling is set
                                                                                                                                                        // here; the mediaType field keeps its initial value
                                                                                                                                                        // "1".
                                                                                                                                                        binding.llMovie.setBackgroundResource(R.drawable.switch_movie_selected);
                                                                                                                                                        binding.llWebseries.setBackground(getResources().getDrawable(R.drawable.switch_series_unselected));
                                                                                                                                                        binding.tvWebseries.setTextColor(getResources().getColor(R.color.color_gray_tab_text));

                                                                                                                                                        // click Movie/Series:
                                                                                                                                                        binding.llWebseries.setOnClickListener(new SeriesTabClickListener(this));

                                                                                                                                                        binding.llMovie.setOnClickListener(new MovieTabClickListener(this));

                                                                                                                                                        // The watcher is notified on every edit of the link
                                                                                                                                                        // field, including the setText(null) reset done in
                                                                                                                                                        // onPause.
                                                                                                                                                        binding.edtLink.addTextChangedListener(new YoutubeUrlWatcher(this));

                                                                                                                                                        binding.ivEdit.setOnClickListener(new PickThumbnailClickListener(this));

                                                                                                                                                        binding.btnUpload.setOnClickListener(new UploadClickListener(this));

                                                                                                                                                        // Returns the root inflated above, which is the same
                                                                                                                                                        // view the binding wraps.
                                                                                                                                                        return binding.rootView;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns id into its full
        // resource name for the message, for example a name ending in id/cardGenre.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // mode is 1 only after onRequestPermissionsResult has launched the image chooser, and the
        // chooser pauses this fragment. In that case the form is kept and mode is reset to 0, so
        // the next ordinary pause clears it. Trace: the chooser opens with mode 1, the pause keeps
        // the fields and sets mode 0, and a later pause with mode 0 resets the form.
        if (AppConfig.mode == 0) {
            // Clearing the text and setError(null) together remove both the value and any error
            // shown on each field.
            binding.edtLink.setText(null);
            binding.edtLink.setError(null);
            binding.edtMovieTitle.setText(null);
            binding.edtMovieTitle.setError(null);
            binding.edtMovieLink.setText(null);
            binding.edtMovieLink.setError(null);
            binding.edtDescription.setText(null);
            binding.edtDescription.setError(null);
            // Hides cardOne and the three error banners as part of the reset.
            binding.cardOne.setVisibility(View.GONE);
            binding.llGenreError.setVisibility(View.GONE);
            binding.llCatError.setVisibility(View.GONE);
            binding.llLanguageError.setVisibility(View.GONE);
            // Empties the selection lists. languageList and categoryList are not reset here; they
            // are only rebuilt by the next tap in each list.
            selectedLanguages.clear();
            selectedCategories.clear();
            selectedGenres.clear();
            // Reloads the three option lists from the server, so the lists show freshly fetched
            // rows when the screen is shown again.
            fetchFilters();
        } else {
            AppConfig.mode = 0;
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Logs a PageView event with Page set to "Create Post" on every resume, including the
        // return from the image chooser.
        Bundle bundle = new Bundle(); bundle.putString("Page", "Create Post");
        mFirebaseAnalytics.logEvent("PageView", bundle);
        // Every resume shows the upload prompt again, hides the pick-thumbnail card, and hides all
        // three error banners.
        binding.llUpload.setVisibility(View.VISIBLE);
        binding.btnPickThumbnail.setVisibility(View.GONE);
        binding.llGenreError.setVisibility(View.GONE);
        binding.llCatError.setVisibility(View.GONE);
        binding.llLanguageError.setVisibility(View.GONE);
    }

    /**
     * Build file ảnh thumbnail
     */
    public final MultipartBody.Part buildThumbnailPart(String pathname) {
        // Returns null when nothing exists at pathname, so callers must handle a missing part.
        // Otherwise the whole file becomes the multipart form field "thumbnail" under its own file
        // name.
        File file = new File(pathname);
        if (!file.exists()) {
            return null;
        }

        // mime types:
        String mimeType = URLConnection.guessContentTypeFromName(file.getName());
        // The type is guessed only from the file name's extension; for example, photo.jpg gives
        // image/jpeg. An unknown extension yields null from guessContentTypeFromName. If parsing
        // throws IllegalArgumentException, mediaType stays null and the body is created with that
        // null type.
        MediaType mediaType = null;
        try {
            // media type
            mediaType = MediaType.parse(mimeType);
        } catch (IllegalArgumentException ignored) {
        }
        // body -> file:
        RequestBody fileRequestBody = RequestBody.create(mediaType, file);
        // thumbnail -> ảnh thu nhỏ
        return MultipartBody.Part.createFormData("thumbnail", file.getName(), fileRequestBody);
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        // Proceeds only for request code 72 with the first permission granted. A denial, or an
        // interrupted request that delivers empty arrays, does nothing.
        if (requestCode == 72 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // loading image
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            // Set before launching, so the pause caused by the chooser keeps the form instead of
            // clearing it in onPause.
            AppConfig.mode = 1;
            // 71 is the request code that onActivityResult checks for. Changing either value on
            // its own disconnects the chooser from its handler.
            startActivityForResult(intent, 71);
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only writes a log line when the fragment becomes visible; no state changes.
        if (isVisibleToUser) {
            Log.e("isVisibleToUser", "dada");
        }

    }

    /**
     * Fetch <code>language</code>, <code>category</code> & <code>genre</code> from remote server
     */
    public final void fetchFilters() {
        // "showfilter" is appended directly to the base_url string, with no separator added.
        String url = AppClass.appContext.getString(R.string.base_url) + "showfilter";
        // POST with an empty form body. Volley runs the response and error callbacks on the main
        // thread, where updating the adapters is allowed.
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public final void onResponse(String response) {
                // The lists are emptied and the adapters notified before parsing begins. As a
                // result, a response whose status is not 1 leaves all three lists empty instead of
                // showing the previous rows.
                languageItems.clear();
                categoryItems.clear();
                genreItems.clear();
                categoryAdapter.notifyDataSetChanged();
                languageAdapter.notifyDataSetChanged();
                genreAdapter.notifyDataSetChanged();

                /**
                 * Get result as a -> chuỗi response (data dạng json format)
                 * => Phân biệt lấy ra
                 */
                try {
                    JSONObject object = new JSONObject(response);
                    // Expected shape: status 1 plus three string arrays named language, category
                    // and genre. For example, language ["Hindi","English"] yields two GenreInfo
                    // rows with only the language field set.
                    if (object.getInt("status") == 1) {
                        JSONArray languagesArray = object.getJSONArray("language");
                        for (int i = 0; i < languagesArray.length(); i++) {
                            GenreInfo genreInfo = new GenreInfo();
                            // The cast requires string elements. A number or nested object throws
                            // ClassCastException, which the catch below logs, and any rows added
                            // before it remain in the lists.
                            genreInfo.language = (String) languagesArray.get(i);
                            languageItems.add(genreInfo);
                        }
                        JSONArray categoryArray = object.getJSONArray("category");
                        for (int i = 0; i < categoryArray.length(); i++) {
                            GenreInfo categoryInfo = new GenreInfo();
                            categoryInfo.category = (String) categoryArray.get(i);
                            categoryItems.add(categoryInfo);
                        }
                        JSONArray genreArray = object.getJSONArray("genre");
                        for (int i = 0; i < genreArray.length(); i++) {
                            GenreInfo genreInfo = new GenreInfo();
                            genreInfo.genre = (String) genreArray.get(i);
                            genreItems.add(genreInfo);
                        }
                        // The second notification comes after all three loops, so the lists redraw
                        // together. It is skipped if any parse step throws first.
                        categoryAdapter.notifyDataSetChanged();
                        languageAdapter.notifyDataSetChanged();
                        genreAdapter.notifyDataSetChanged();
                    }

                } catch (Exception e) {
                    // Any JSON or cast error is logged and otherwise swallowed, and the screen
                    // keeps whatever the lists held at that point.
                    Log.e("ContentValues", "onMovieDataResponse: ", e);
                }

            }

        }, new EmptyErrorListener()) {

            /**
             * post 1 chuỗi trống
             */
            @Override
            public final Map<String, String> getParams() {
                // No form fields are sent; the only caller identification is the auth header built
                // below.
                return new HashMap<>();
            }

            @Override
            public final Map<String, String> getHeaders() {
                // Sends the logged-in user's token when UserPrefs reports a login, and otherwise
                // the token from UserPrefs.getToken. Either one goes under the header name "auth".
                HashMap<String, String> headers = new HashMap<String, String>();
                String token = UserPrefs.isLoggedIn(CreatePostFragment.this.getActivity()) ? UserPrefs.getUserToken(CreatePostFragment.this.getActivity()) : UserPrefs.getToken(CreatePostFragment.this.getActivity());
                headers.put("auth", token);
                return headers;
            }
        };

        // Queued on the shared queue from RequestQueueHolder, built with the application context
        // rather than this fragment's activity.
        RequestQueueHolder.getInstance(AppClass.appContext).add(request);
    }

    /**
     * pick thumbnail
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only request code 71 with RESULT_OK is handled; a cancelled chooser returns a different
        // result code and nothing changes.
        if (requestCode == 71 && resultCode == Activity.RESULT_OK) {
            try {
                ContentResolver contentResolver = getActivity().getContentResolver();
                // A null intent or null data throws inside the try and ends in the error toast
                // below.
                InputStream inputStream = contentResolver.openInputStream(intent.getData());
                // The full image is decoded into memory once; that one bitmap is both saved to the
                // cache file and shown in the preview.
                Bitmap imageBitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                thumbnailFile = AppUtils.BitmapSaver.saveBitmapToCache(getActivity(), imageBitmap);
                Log.e("8745214587", "onActivityResult: " + thumbnailFile);
                // A non-null result that is not a regular file, such as a directory or a missing
                // path, is discarded. thumbnailFile is therefore either null or an existing file.
                if (thumbnailFile != null && !thumbnailFile.isFile()) {
                    thumbnailFile = null;
                }
                // Hides the upload prompt and shows the edit icon and the preview image in its
                // place.
                binding.llUpload.setVisibility(View.GONE);
                binding.ivEdit.setVisibility(View.VISIBLE);
                binding.ivUpload.setVisibility(View.VISIBLE);
                // Glide loads the in-memory bitmap directly into ivUpload, tied to the activity's
                // lifecycle.
                Glide.with(getActivity()).load(imageBitmap).into(binding.ivUpload);
            } catch (Exception e) {
                // Any failure while reading, decoding or caching shows the generic something_wrong
                // message and logs the exception.
                Toast.makeText(getActivity(), R.string.something_wrong, Toast.LENGTH_SHORT).show();
                Log.e("ContentValues", "onActivityResult: ", e);
            }
        }
    }
}
