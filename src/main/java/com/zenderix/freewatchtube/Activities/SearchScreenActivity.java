/*
 * Hosts SearchFragment and makes sure its launch intent always carries a "key" language list. Back
 * first goes to the fragment's search button while the search bar shows.
 */
package com.zenderix.freewatchtube.Activities;

import android.os.Bundle;
import android.view.View;

import com.zenderix.freewatchtube.R;

import java.util.ArrayList;
import java.util.HashSet;

import app.ui3.SearchFragment;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the search / feed screen (SearchFragment), opened by the home tab's search button. The
 * fragment reads the chosen languages from the extra "key"; when the caller gives none, the
 * languages the filter stored (MySharedPref22 / key11) are handed on.
 */
public class SearchScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is added before super.onCreate, so any fragment restored there already finds
        // it. An empty stored set still puts an empty list, so after this block the extra is never
        // absent.
        if (!getIntent().hasExtra("key")) {
            getIntent().putExtra("key", new ArrayList<>(getSharedPreferences("MySharedPref22", MODE_PRIVATE)
                    .getStringSet("key11", new HashSet<>())));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_screen);
        // On recreation the fragment manager restores the fragment, so adding one here again would
        // stack a second copy. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.searchContainer, new SearchFragment())
                    .commitNow();
        }
    }

    @Override
    public void onBackPressed() {
        // binding is static and null while no fragment view exists, hence the null check. While
        // the bar is visible, back runs the search button's click and the activity stays open.
        if (SearchFragment.binding != null && SearchFragment.binding.searchBar.getVisibility() == View.VISIBLE) {
            SearchFragment.binding.btnSearch.performClick();
            return;
        }
        super.onBackPressed();
    }
}
