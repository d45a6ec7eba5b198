/*
 * Adapts a list of ContentGroup objects to RecyclerView rows, one row per group. Each bound row
 * gets a new ItemHost over the group's posts in a nested list, shows the group name, and shows a
 * see-more link only when the group has at least two posts. Clicking the link starts
 * GenreWiseMovieActivity with the group name, the genre string joined once in the constructor from
 * AppClass.selectedGenres, and the movie type given at construction. The context must be an
 * Activity, because row creation casts it to reach its layout inflater.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ContentGroup;
import app.model.MoviePost;
import app.ui4.CategoryDataItemBinding;
import app.util.AppUtils;
import app.util.HorizontalSpacingDecoration;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.ArrayList;

public final class CategoryAdapter6 extends RecyclerView.e_2 {
    public ArrayList<ContentGroup> categories;
    public CategoryDataItemBinding binding;
    public Context context;
    public String genreNames;

    /**
     * Overwritten on every bind, so it refers only to the adapter of the most recently bound row,
     * not to every row's adapter.
     */
    public ItemHost movieAdapter;
    public String movieType;
    public int categoryViewType = 1;

    @Override
    public final void h(RecyclerView.b0_2 b0Var, int i) {
        if (b0Var.f == categoryViewType) {
            CategoryHolder categoryHolder = (CategoryHolder) b0Var;
            Context context2 = context;
            ArrayList<MoviePost> arrayList = categories.get(i).posts;
            // Position 1 is the only one whose ItemHost gets true as its third argument; every
            // other position gets false.
            if (i == 1) {
                movieAdapter = new ItemHost(context2, arrayList, true);
            } else {
                movieAdapter = new ItemHost(context2, arrayList, false);
            }

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
            linearLayoutManager.e1(0);
            categoryHolder.moviesList.setLayoutManager(linearLayoutManager);
            // Turning off motion event splitting keeps a multi-touch gesture from being delivered
            // to two post items at once.
            categoryHolder.moviesList.setMotionEventSplittingEnabled(false);
            categoryHolder.moviesList.setAdapter(movieAdapter);


            categoryHolder.titleText.setText(c_2.f("").append(categories.get(i).name).toString());
            // Two or more posts show the see-more text and arrow; a group with one post, or none,
            // hides both, though the layout keeps its click listener.
            if (categories.get(i).posts.size() >= 2) {
                categoryHolder.seeMoreText.setVisibility(View.VISIBLE);
                categoryHolder.seeMoreArrow.setVisibility(View.VISIBLE);
            } else {
                categoryHolder.seeMoreText.setVisibility(View.GONE);
                categoryHolder.seeMoreArrow.setVisibility(View.GONE);
            }
            // A new listener replaces the old one on each bind, and it reads categories.get(i)
            // only when clicked, so it uses the list's contents at click time.
            categoryHolder.seeMoreLayout.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View view) {
                    AppUtils.disableTemporarily(view);
                    Intent intent = new Intent(context, GenreWiseMovieActivity.class);
                    intent.putExtra("cat", categories.get(i).name);
                    // String concatenation turns a null genreNames into the text null instead of
                    // passing a null extra.
                    intent.putExtra("genre", "" + genreNames);
                    intent.putExtra("isFromCategory", false);
                    intent.putExtra("isMovie", movieType);
                    intent.putExtra("FROM", "FROM_HOME");
                    context.startActivity(intent);
                }
            });
        } else if (i < categories.size()) {
            AdPlaceholderHolder item_ad = (AdPlaceholderHolder) b0Var;
            item_ad.adPlaceholder.setVisibility(View.GONE);
            item_ad.shimmerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.b0_2 i(RecyclerView recyclerView, int i) {
        if (i == categoryViewType) {
            // The cast fails with ClassCastException unless the adapter's context is an Activity.
            // The binding field keeps only the latest inflated row.
            binding = CategoryDataItemBinding.inflate(((Activity) context).getLayoutInflater());
            binding.categoryMovies.g(new HorizontalSpacingDecoration());
            return new CategoryHolder(binding.rootLayout);
        }
        return new AdPlaceholderHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.naitve_template, recyclerView, false));
    }

    public CategoryAdapter6(Context context2, ArrayList<ContentGroup> arrayList, String str) {
        context = context2;
        categories = arrayList;
        movieType = str;
        try {
            // Join the entries with commas, dropping the trailing one
            StringBuilder sb = new StringBuilder("");
            // Example: entries "a" and "b" build "a,b,", which is trimmed to "a,b". A null
            // selectedGenres throws inside the try and leaves genreNames null.
            for (String append : AppClass.selectedGenres) {
                sb.append(append);
                sb.append(",");
            }
            genreNames = sb.toString();
            // The length check stops an empty genre list from calling substring(0, -1), which
            // would throw; genreNames then stays empty.
            if (genreNames.length() > 0) {
                String str2 = genreNames;
                genreNames = str2.substring(0, str2.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int c() {
        return categories.size();
    }



    @Override
    public final int e(int i) {
        return categoryViewType;
    }

    /**
     * Looks up the row's views once at creation so each bind reuses them instead of searching the
     * layout again.
     */
    public final class CategoryHolder extends RecyclerView.b0_2 {
        public RecyclerView moviesList;
        public TextView seeMoreArrow;
        public LinearLayout seeMoreLayout;
        public TextView seeMoreText;
        public TextView titleText;

        public CategoryHolder(LinearLayout linearLayout) {
            super(linearLayout);
            linearLayout.findViewById(R.id.baseLayout);
            titleText = (TextView) linearLayout.findViewById(R.id.txtCategory);
            moviesList = (RecyclerView) linearLayout.findViewById(R.id.rv_category_movies);
            seeMoreText = (TextView) linearLayout.findViewById(R.id.txtSeeMore);
            seeMoreLayout = (LinearLayout) linearLayout.findViewById(R.id.llSeeMore);
            seeMoreArrow = (TextView) linearLayout.findViewById(R.id.txtSeeMoreArrow);
        }
    }

    public static final class AdPlaceholderHolder extends RecyclerView.b0_2 {

        public FrameLayout adPlaceholder;
        public ShimmerFrameLayout shimmerView;
        public View root;

        public AdPlaceholderHolder(View view) {
            super(view);
            this.root = view;
            adPlaceholder = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
            shimmerView = (ShimmerFrameLayout) view.findViewById(R.id.layoutShimmerView);
        }
    }
}
