/*
 * Lists content groups as rows, each with a group name, a horizontal strip of that group's posts
 * and a "see more" link that opens GenreWiseMovieActivity. The constructor joins the globally
 * selected genres into one comma-separated string, and every "see more" intent carries that
 * string. Each bind gives the row a fresh HomeAdapter, layout manager and click listener. The last
 * of these adapters is kept in itemAdapter.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.ArrayList;

import app.model.ContentGroup;
import app.ui4.CategoryDataItemBinding;
import app.util.AppUtils;
import app.util.HorizontalSpacingDecoration;

public final class HomeCategoryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Holds only the most recently inflated row binding; each category holder created overwrites
     * it.
     */
    public CategoryDataItemBinding binding;
    /**
     * View type returned for every position; onCreateViewHolder compares against it to choose the
     * category row over the ad layout.
     */
    public int categoryViewType = 1;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView categoryMovies;
        public TextView categoryName;
        public LinearLayout seeMoreLayout;
        public TextView seeMoreText;
        public TextView seeMoreArrow;

        public CategoryViewHolder(LinearLayout baseContainer) {
            super(baseContainer);
            LinearLayout container = baseContainer.findViewById(R.id.baseLayout);
            this.categoryName = baseContainer.findViewById(R.id.txtCategory);
            this.categoryMovies = baseContainer.findViewById(R.id.rv_category_movies);
            this.seeMoreText = baseContainer.findViewById(R.id.txtSeeMore);
            this.seeMoreLayout = baseContainer.findViewById(R.id.llSeeMore);
            this.seeMoreArrow = baseContainer.findViewById(R.id.txtSeeMoreArrow);
        }
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    public final int getItemViewType(int position) {
        this.groups.size();
        // Every position gets the same type, whatever its group contains.
        return this.categoryViewType;
    }

    /**
     * List shared with the caller; its size is the item count and adapter positions index into it
     * directly.
     */
    public ArrayList<ContentGroup> groups;
    /**
     * Comma-joined selected genres built in the constructor; if that building throws it stays
     * null, and the intent extra below then carries the text "null".
     */
    public String genre;
    public String isMovie;
    /**
     * Overwritten on every bind, so it refers only to the last row bound.
     */
    public HomeAdapter itemAdapter;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == this.categoryViewType) {
            this.binding = CategoryDataItemBinding.inflate(((Activity) this.context).getLayoutInflater());
            // Decoration is added when a holder is created, not when it is bound, so a recycled
            // row view keeps exactly one.
            this.binding.rvCategoryMovies.addItemDecoration(new HorizontalSpacingDecoration());
            return new CategoryViewHolder(this.binding.rootView);
        }
        return new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.naitve_template, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int seeMoreFlag = 0;
        if (holder.getItemViewType() == this.categoryViewType) {
            final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            ContentGroup contentGroup = this.groups.get(position);
            // Only the row at position 1 gets a HomeAdapter built with true; every other row gets
            // false.
            if (position == 1) {
                this.itemAdapter = new HomeAdapter(context, contentGroup.posts, true);
            } else {
                this.itemAdapter = new HomeAdapter(context, contentGroup.posts, false);
            }
            // The recycled row's previous layout manager and adapter are replaced on every bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            categoryViewHolder.categoryMovies.setLayoutManager(linearLayoutManager);
            categoryViewHolder.categoryMovies.setMotionEventSplittingEnabled(false);
            categoryViewHolder.categoryMovies.setAdapter(this.itemAdapter);
            categoryViewHolder.categoryName.setText(new StringBuilder().append(this.groups.get(position).name).toString());
            // "See more" is only offered once a category holds at least two posts
            if (this.groups.get(position).posts.size() >= 2) {
                seeMoreFlag = 8;
            }
            // Any nonzero flag shows the link; for example, a group with one post keeps 0, so its
            // text and arrow are hidden.
            if (seeMoreFlag != 0) {
                categoryViewHolder.seeMoreText.setVisibility(View.VISIBLE);
                categoryViewHolder.seeMoreArrow.setVisibility(View.VISIBLE);
            } else {
                categoryViewHolder.seeMoreText.setVisibility(View.GONE);
                categoryViewHolder.seeMoreArrow.setVisibility(View.GONE);
            }
            // The listener captures this bind's position and reads the group name at click time;
            // the layout stays clickable even when its text and arrow are hidden.
            categoryViewHolder.seeMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppUtils.disableTemporarily(view);
                    Intent intent = new Intent(HomeCategoryAdapter.this.context, GenreWiseMovieActivity.class);
                    intent.putExtra("cat", HomeCategoryAdapter.this.groups.get(position).name);
                    intent.putExtra("genre", new StringBuilder().append(HomeCategoryAdapter.this.genre).toString());
                    intent.putExtra("isFromCategory", false);
                    intent.putExtra("isMovie", HomeCategoryAdapter.this.isMovie);
                    intent.putExtra("FROM", "FROM_HOME");
                    HomeCategoryAdapter.this.context.startActivity(intent);
                }
            });
        } else if (position < this.groups.size()) {
            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;
            nativeAdViewHolder.adPlaceholder.setVisibility(View.GONE);
            nativeAdViewHolder.shimmerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Genre example: selected genres Action and Drama build "Action,Drama," and are trimmed to
     * "Action,Drama". An empty selection leaves an empty string.
     */
    public HomeCategoryAdapter(Context context, ArrayList<ContentGroup> groups, String isMovie) {
        this.context = context;
        this.groups = groups;
        this.isMovie = isMovie;
        try {
            StringBuilder stringBuilder = new StringBuilder("");
            for (String entry : AppClass.selectedGenres) {
                stringBuilder.append(entry).append(",");
            }
            this.genre = stringBuilder.toString();
            // Drop the trailing separator
            if (this.genre.length() > 0) {
                this.genre = this.genre.substring(0, this.genre.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holder for the naitve_template layout, exposing the ad frame and its loading shimmer.
     */
    public static final class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public View root;
        public FrameLayout adPlaceholder;
        public ShimmerFrameLayout shimmerLayout;

        public NativeAdViewHolder(View root) {
            super(root);
            this.root = root;
            this.adPlaceholder = root.findViewById(R.id.fl_adplaceholder);
            this.shimmerLayout = root.findViewById(R.id.layoutShimmerView);
        }
    }
}
