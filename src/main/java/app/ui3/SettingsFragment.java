/*
 * Settings screen that builds its view binding by hand, wires each settings card to its own click
 * listener, and reloads the recently played row from the database on resume. onCreateView must run
 * before onResume, because it sets the static binding and the database and analytics fields that
 * onResume reads. Each listener receives this fragment and reaches context, resources or fields
 * through it.
 */
package app.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dao.MovieDao;
import app.entity.ContentItem;
import app.ui2.RecentlyPlayedAdapter;
import app.ui4.FragmentSettingBinding;
import app.util.UserPrefs;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.database.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Settings screen: account actions, app links and recently played items.
 */
public class SettingsFragment extends androidx.fragment.app.Fragment {

    /**
     * Set from AppDatabase.getInstance in onCreateView. onResume reads the recently played items
     * through it.
     */
    public AppDatabase database;
    /**
     * Editor on the private MySharedPref22 preferences file, created in onCreateView.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Static, so it is reached as SettingsFragment.binding, and each onCreateView call replaces it
     * for every instance.
     */
    public static FragmentSettingBinding binding;

    public RecentlyPlayedAdapter recentAdapter;
    /**
     * Replaced by a fresh list on each onResume and handed to a new adapter, so an earlier adapter
     * keeps its own old list.
     */
    public ArrayList<ContentItem> recentList;
    public StaggeredGridLayoutManager layoutManager;

    /**
     * Default sign-in options plus an email request. They are built in onCreateView and used to
     * create googleSignInClient.
     */
    public GoogleSignInOptions signInOptions;
    public GoogleSignInClient googleSignInClient;

    /**
     * onResume uses this to log a PageView event on every resume.
     */
    public FirebaseAnalytics analytics;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and no attach, so any layout_ attributes on the root element are
        // not applied.
        View root = inflater.inflate(R.layout.fragment_setting, null, false);
        // id always holds the ID currently being looked up. If a lookup returns null, the chain
        // stops and the exception at the end names that view; for example, a missing cardLogout
        // leaves id at R.id.cardLogout.
        int id = R.id.btnBack;
        FrameLayout btnBack = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.btnBack);
        if (btnBack != null) {
            id = R.id.cardDeleteAc;
            CardView cardDeleteAc = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardDeleteAc);
            if (cardDeleteAc != null) {
                id = R.id.cardFive;
                CardView cardFive = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardFive);
                if (cardFive != null) {
                    id = R.id.cardFour;
                    CardView cardFour = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardFour);
                    if (cardFour != null) {
                        id = R.id.cardLogout;
                        CardView cardLogout = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardLogout);
                        if (cardLogout != null) {
                            id = R.id.cardOne;
                            CardView cardOne = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardOne);
                            if (cardOne != null) {
                                id = R.id.cardShare;
                                CardView cardShare = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardShare);
                                if (cardShare != null) {
                                    id = R.id.cardTerms;
                                    CardView cardTerms = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardTerms);
                                    if (cardTerms != null) {
                                        id = R.id.cardThree;
                                        CardView cardThree = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardThree);
                                        if (cardThree != null) {
                                            id = R.id.cardTwo;
                                            CardView cardTwo = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.cardTwo);
                                            if (cardTwo != null) {
                                                id = R.id.mProcess;
                                                ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.mProcess);
                                                if (progressBar != null) {
                                                    id = R.id.mTvRecentTitle;
                                                    TextView recentTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.mTvRecentTitle);
                                                    if (recentTitle != null) {
                                                        id = R.id.rv_recently_played_movies;
                                                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, R.id.rv_recently_played_movies);
                                                        if (recyclerView != null) {
                                                            // The root is cast to RelativeLayout, so the
                                                            // layout's top element must be one. Only after every
                                                            // required view was found is the shared binding
                                                            // replaced.
                                                            binding = new FragmentSettingBinding((RelativeLayout) root, btnBack, cardDeleteAc, cardFive, cardFour, cardLogout, cardOne, cardShare, cardTerms, cardThree, progressBar, recentTitle, recyclerView);
                                                            Context context = getContext();
                                                            // Falls back to the context itself when it has no
                                                            // application context.
                                                            Context applicationContext = context.getApplicationContext();
                                                            ReviewManagerFactory.create(applicationContext != null ? applicationContext : context);
                                                            // Each card gets its own listener, built with this
                                                            // fragment.
                                                            binding.cardTerms.setOnClickListener(new TermsClickListener(this));
                                                            binding.cardOne.setOnClickListener(new PrivacyPolicyPageClickListener(this));
                                                            binding.cardThree.setOnClickListener(new ContactEmailListener(this));
                                                            binding.cardFour.setOnClickListener(new ContactUsClickListener(this));
                                                          binding.cardFive.setOnClickListener(new RateAppClickListener(this));   //rateapp
                                                            binding.cardShare.setOnClickListener(new ShareAppClickListener(this));
                                                            binding.btnBack.setOnClickListener(new SettingsBackClickListener(this));
                                                            // The account cards are wired even while hidden.
                                                            // onResume decides whether they are visible.
                                                            binding.cardDeleteAc.setOnClickListener(new DeleteAccountPromptClickListener(this));
                                                            binding.cardLogout.setOnClickListener(new LogoutClickListener(this));//logout
                                                            // database and analytics are assigned only here. onResume()
                                                            // dereferences both, so it depends on this method
                                                            // having run first.
                                                            this.database = AppDatabase.getInstance(getActivity());
                                                            // requireContext throws IllegalStateException when
                                                            // the fragment has no context at this point.
                                                            this.analytics = FirebaseAnalytics.getInstance(requireContext());
                                                            this.signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();//googlesignin
                                                            // Confirms the built options are non-null before
                                                            // they reach the client constructor.
                                                            Preconditions.checkNotNull(this.signInOptions);
                                                            this.googleSignInClient = new GoogleSignInClient(getActivity(), this.signInOptions);
                                                            // Private mode. Only the editor is
                                                            // kept, so changes take effect only once they are
                                                            // committed or applied.
                                                            this.prefsEditor = getActivity().getSharedPreferences("MySharedPref22", Context.MODE_PRIVATE).edit();
                                                            return binding.root;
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
        // Reached only when a lookup above returned null. getResourceName turns the id left from
        // that lookup into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Rebuilds the account-card visibility, the recent list and its adapter each time it runs,
     * using fields set in onCreateView().
     */
    @Override
    public final void onResume() {
        // The base Fragment onResume must be called, or the framework throws.
        super.onResume();
        Bundle bundle = new Bundle(); bundle.putString("Page", "Setting");
        // Logs PageView with Page set to Setting each time the screen resumes, so returning to it
        // counts again.
        this.analytics.logEvent("PageView", bundle);
        // Account actions only for signed-in users
        if (!UserPrefs.isLoggedIn(getActivity())) {
            // Logged-out users see neither delete-account nor logout. Visibility is set both ways
            // on every resume, so a login state change elsewhere shows up the next time.
            binding.cardDeleteAc.setVisibility(View.GONE);
            binding.cardLogout.setVisibility(View.GONE);
        } else {
            binding.cardDeleteAc.setVisibility(View.VISIBLE);
            binding.cardLogout.setVisibility(View.VISIBLE);
        }
        // A new list each time, so entries from earlier resumes are not carried over or doubled.
        ArrayList<ContentItem> items = new ArrayList<>();
        this.recentList = items;
        // The DAO is cast to MovieDao before getAll, and every item getAll returns is copied into
        // the new list.
        items.addAll(((MovieDao) this.database.recentlyPlayedDao()).getAll());
        // Sorted with ReverseTimestampComparator before the adapter below receives the list.
        Collections.sort(this.recentList, new ReverseTimestampComparator());
        // With no recent items, the section title is hidden. The RecyclerView still gets an empty
        // adapter below.
        if (recentList == null || recentList.size() <= 0) {
            binding.mTvRecentTitle.setVisibility(View.GONE);
        } else {
            binding.mTvRecentTitle.setVisibility(View.VISIBLE);
        }
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip some re-layout.
        binding.rvRecentlyPlayedMovies.setHasFixedSize(true);
        // One span laid out horizontally gives a single scrolling row.
        this.layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);//single-row horizontal grid
        // A new adapter over the freshly sorted list replaces the previous one on every resume.
        this.recentAdapter = new RecentlyPlayedAdapter(getActivity(), this.recentList);
        binding.rvRecentlyPlayedMovies.setLayoutManager(this.layoutManager);
        // Touch events are not split across several children at once, so a second finger cannot
        // start a touch on another item during a gesture.
        binding.rvRecentlyPlayedMovies.setMotionEventSplittingEnabled(false);
        binding.rvRecentlyPlayedMovies.setAdapter(this.recentAdapter);
    }


}
