/*
 * Filter screen where the user toggles categories, genres and languages, then applies them by
 * restarting MainActivity with the selections as extras. Taps from the three adapters flow through
 * one FilterListener into shared lists on AppClass, which hold the choice until Apply or Reset
 * persists the language part. Languages are saved in two preference files, once as a string set
 * used to preselect them here and once as a comma-joined string. A connectivity receiver swaps the
 * content for a no-internet panel and requests the filter data again when a connection is
 * reported; onDestroy unregisters it.
 */
package com.zenderix.freewatchtube.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;


import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.BroadCasts.InternetConnectionBroadcast;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import app.ui.FilterErrorListener;
import app.ui.FilterRequest;
import app.ui.FilterResponseListener;

import app.ui4.ActivityFilterBinding;

import app.model.GenreInfo;

import app.util.AppUtils;

import app.listener.FilterListener;

import network.RequestQueueHolder;

import views.ViewLookup;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.FilterCategoryAdapter;
import app.ui2.GenreFilterAdapter;
import app.ui2.LanguageSelectionAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class FilterActivity extends AppCompatActivity {
    /**
     * View binding built by hand in onCreate; it stays null if any required view is absent, which
     * makes onCreate throw.
     */
    public ActivityFilterBinding binding;
    public ArrayList<GenreInfo> categoryList, genreList, languageList;
    /**
     * prefsEditor writes the language string set to MySharedPref22; listPrefsEditor writes the
     * comma-joined language string to MySharedPref1.
     */
    public SharedPreferences.Editor prefsEditor, listPrefsEditor;
    public SharedPreferences prefs;
    public FilterCategoryAdapter categoriesAdapter;
    public GenreFilterAdapter genreAdapter;
    public LanguageSelectionAdapter languageAdapter;
    public FilterListener filterListener;
    public String lastLanguage, lastCategory, lastGenre;
    public FirebaseAnalytics analytics;
    public InternetConnectionBroadcast connectionBroadcast;
    public ProgressDialog progressDialog;
    /**
     * Set by Reset so that leaving with Back applies the cleared filters instead of just closing.
     */
    public boolean filterChanged = false;



    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //progress dialog
        progressDialog = new ProgressDialog(this, R.style.TransparentProgressDialog1);
        progressDialog.setIndeterminateDrawable(getResources().getDrawable(R.drawable.gradient_progress));
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        // Not cancelable, so the spinner blocks input until it is dismissed; onDestroy dismisses
        // it at the latest.
        progressDialog.show();

        listPrefsEditor = getSharedPreferences("MySharedPref1", MODE_PRIVATE).edit();

        prefs = getSharedPreferences("MySharedPref22", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // inflate the layout and make sure every required view is present
        View root = getLayoutInflater().inflate(R.layout.activity_filter, null, false);
        // missingId is advanced to each id just before that view is looked up, so when a lookup
        // fails it still names the absent view; if rvGenre is missing, the exception reports
        // R.id.rvGenre.
        int missingId = R.id.baseLayout;
        LinearLayout baseLayout = ViewLookup.findChild(root, R.id.baseLayout);
        if (baseLayout != null) {
            missingId = R.id.btnBack;
            FrameLayout btnBack = ViewLookup.findChild(root, R.id.btnBack);
            if (btnBack != null) {
                missingId = R.id.btnReset;
                LinearLayout btnReset = ViewLookup.findChild(root, R.id.btnReset);
                if (btnReset != null) {
                    missingId = R.id.llApply;
                    LinearLayout llApply = ViewLookup.findChild(root, R.id.llApply);
                    if (llApply != null) {
                        missingId = R.id.noInternetLayout;
                        LinearLayout noInternetLayout = ViewLookup.findChild(root, R.id.noInternetLayout);
                        if (noInternetLayout != null) {
                            missingId = R.id.rvCategories;
                            RecyclerView rvCategories = ViewLookup.findChild(root, R.id.rvCategories);
                            if (rvCategories != null) {
                                missingId = R.id.rvGenre;
                                RecyclerView rvGenre = ViewLookup.findChild(root, R.id.rvGenre);
                                if (rvGenre != null) {
                                    missingId = R.id.rvLanguage;
                                    RecyclerView rvLanguage = ViewLookup.findChild(root, R.id.rvLanguage);
                                    if (rvLanguage != null) {
                                        missingId = R.id.toolbar;
                                        // The toolbar and title are only checked for presence; the
                                        // binding does not keep them.
                                        if (ViewLookup.findChild(root, R.id.toolbar) != null) {
                                            missingId = R.id.txtTitle;
                                            if (ViewLookup.findChild(root, R.id.txtTitle) != null) {
                                                binding = new ActivityFilterBinding((RelativeLayout) root, baseLayout,
                                                        btnBack, btnReset, llApply, noInternetLayout,
                                                        rvCategories, rvGenre, rvLanguage);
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
        if (binding == null) {
            // Failing here names the missing resource, rather than crashing later on a null view.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);

        //FireBase
        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle(); bundle.putString("Page","Filter");
        analytics.logEvent("PageView", bundle);
        //back
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();


            }
        });

        //default language selected
        Set<String> language = prefs.getStringSet("key11",null);
        // Rebuilt on every open from the set saved by Apply or Reset, so languages toggled but not
        // applied last time are dropped; a missing or empty set leaves it empty. The genre and
        // category lists are not reset here, so they carry over.
        AppClass.pendingTitles = new ArrayList<>();
        if (language != null && language.size() > 0)
            AppClass.pendingTitles.addAll(language);


        // Each callback toggles membership: the first tap on an item adds it to the shared list
        // and a second tap on the same item removes it. The last* fields only remember the most
        // recent tap.
        filterListener = new FilterListener() {
            @Override
            public void onGenreSelected(String genre) {
                lastGenre = genre;
                if (AppClass.selectedGenres.contains(lastGenre)) {
                    AppClass.selectedGenres.remove(lastGenre);
                } else {
                    AppClass.selectedGenres.add(lastGenre);
                }
            }

            @Override
            public void onCategorySelected(String category) {
                lastCategory = category;
                if (AppClass.selectedCategories.contains(lastCategory)) {
                    AppClass.selectedCategories.remove(lastCategory);
                } else {
                    AppClass.selectedCategories.add(lastCategory);
                }
            }

            @Override
            public void onLanguageSelected(String language) {
                lastLanguage = language;
                if (AppClass.pendingTitles.contains(lastLanguage)) {
                    AppClass.pendingTitles.remove(lastLanguage);
                } else {
                    AppClass.pendingTitles.add(lastLanguage);
                }
            }


        };

        categoryList = new ArrayList<>();
        genreList = new ArrayList<>();
        languageList = new ArrayList<>();

        categoriesAdapter = new FilterCategoryAdapter(this, categoryList, filterListener);
        genreAdapter = new GenreFilterAdapter(this, genreList, filterListener);
        languageAdapter = new LanguageSelectionAdapter(this, languageList, filterListener);


        // Span count 2 with horizontal orientation lays each list out as two rows that scroll
        // sideways; motion-event splitting is turned off so a second finger cannot tap another
        // item in the same list at the same moment.
        GridLayoutManager categoryLayoutManager = new GridLayoutManager(this, 2);
        categoryLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((RecyclerView) binding.categoryRecycler).setLayoutManager(categoryLayoutManager);
        ((RecyclerView) binding.categoryRecycler).setMotionEventSplittingEnabled(false);
        GridLayoutManager genreLayoutManager = new GridLayoutManager(this, 2);
        genreLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((RecyclerView) binding.genreRecycler).setLayoutManager(genreLayoutManager);
        ((RecyclerView) binding.genreRecycler).setMotionEventSplittingEnabled(false);
        GridLayoutManager languageLayoutManager = new GridLayoutManager(this, 2);
        languageLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        ((RecyclerView) binding.languageRecycler).setLayoutManager(languageLayoutManager);
        ((RecyclerView) binding.languageRecycler).setMotionEventSplittingEnabled(false);



        ((RecyclerView) binding.categoryRecycler).setAdapter(categoriesAdapter);
        ((RecyclerView) binding.genreRecycler).setAdapter(genreAdapter);
        ((RecyclerView) binding.languageRecycler).setAdapter(languageAdapter);

        //to reset
        binding.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.handleClick(v);

                // Queues a fresh filter request through the shared request queue; its result
                // arrives asynchronously.
                fetchFilteredMovies(FilterActivity.this);

                AppClass.selectedCategories.clear();
                AppClass.pendingTitles.clear();
                AppClass.selectedGenres.clear();

                Toast.makeText(FilterActivity.this, R.string.reset, Toast.LENGTH_SHORT).show();
                overridePendingTransition(0, 0);
                overridePendingTransition(0, 0);
                // The lists are already cleared, so an empty set and an empty comma string are
                // stored and the next open preselects no language.
                Set<String> languageSet = new HashSet<>(AppClass.pendingTitles);
                prefsEditor.putStringSet("key11", languageSet);
                // commit writes synchronously, so the cleared values are stored before the click
                // handler goes on.
                prefsEditor.commit();
                listPrefsEditor.putString("commaseparatedlist", "");
                listPrefsEditor.commit();
                // The cleared state only reaches MainActivity once Apply runs, either by tapping
                // it or through onBackPressed.
                filterChanged = true;
                Bundle bundle = new Bundle(); bundle.putString("Button","Reset");
                analytics.logEvent("Filter", bundle);
            }
        });


        binding.applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppUtils.handleClick(v);
                // The running MainActivity is finished first so only the new one, started with the
                // filter extras, remains.
                if (MainActivity.instance != null)
                    MainActivity.instance.finish();
                Intent intent = new Intent(FilterActivity.this, MainActivity.class);
                // The three lists go in as extras under key, keycat and keygenre, with filter set
                // to the string "true".
                intent.putExtra("key", AppClass.pendingTitles);
                intent.putExtra("keycat", AppClass.selectedCategories);
                intent.putExtra("keygenre", AppClass.selectedGenres);
                intent.putExtra("filter", "true");
                startActivity(intent);
                // The languages are stored twice: as a string set for this screen's preselection
                // and as one comma-joined string, so languages A and B are saved as A,B.
                Set<String> languageSet = new HashSet<>(AppClass.pendingTitles);
                prefsEditor.putStringSet("key11", languageSet);
                prefsEditor.commit();
                listPrefsEditor.putString("commaseparatedlist", TextUtils.join(",", AppClass.pendingTitles));
                listPrefsEditor.commit();
                // finish only schedules closing, so the analytics event below is still logged.
                finish();
                Bundle params = new Bundle();
                params.putString("Button","Apply");
                analytics.logEvent("Filter", params);
            }
        });


        InternetConnectionBroadcast.ConnectionListener connectionListener = new InternetConnectionBroadcast.ConnectionListener() {
            @Override
            public void onConnectionChanged(boolean connected) {
                // Each reported connected state shows the lists again and issues a new filter
                // request.
                if (connected) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.noInternetLayout.setVisibility(View.GONE);
                    fetchFilteredMovies(FilterActivity.this);
                }else {
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.noInternetLayout.setVisibility(View.VISIBLE);
                }

            }
        };
        connectionBroadcast = new InternetConnectionBroadcast(this, connectionListener);
        InternetConnectionBroadcast.registerReceiver(this, connectionBroadcast);
    }

    /**
     * Builds the request with response and error listeners bound to the given activity and adds it
     * to the app-wide queue from RequestQueueHolder.
     */
    public static void fetchFilteredMovies(FilterActivity activity) {
        FilterRequest request = new FilterRequest(activity, new FilterResponseListener(activity), new FilterErrorListener(activity));
        RequestQueueHolder.getInstance(activity)
                .addToRequestQueue(request);
    }


    @Override
    public final void onBackPressed() {
        // After a Reset, Back behaves like Apply so MainActivity is restarted with the cleared
        // filters; the apply handler finishes this screen itself.
        if (filterChanged){
            binding.applyButton.performClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity.
        progressDialog.dismiss();
        try {
            // A NullPointerException from unregistering is printed instead of crashing the
            // teardown.
            InternetConnectionBroadcast.unregisterReceiver(this,connectionBroadcast);
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }
}
