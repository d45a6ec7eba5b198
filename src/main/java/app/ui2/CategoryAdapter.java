/*
 * Feeds a vertical RecyclerView with one row per ContentGroup: each row shows the group name, a
 * horizontal list of its posts drawn by a nested MovieAdapter, and a see-more control. The
 * constructor joins AppClass.selectedCategories into categoryIds once. Every see-more tap forwards
 * that string, with the group name, to GenreWiseMovieActivity. onCreateViewHolder checks the
 * inflated layout for every required child before any binding happens, so onBindViewHolder can use
 * the holder's views without null checks. The context must be an Activity, because inflation goes
 * through its layout inflater.
 */
package app.ui2;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.ContentGroup;
import app.ui4.ListSectionBinding;
import app.util.AppUtils;
import app.util.HorizontalSpacingDecoration;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;
import com.zenderix.freewatchtube.R;
import com.zenderix.freewatchtube.Utils.AppClass;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Binding of the most recently created row; each onCreateViewHolder call replaces it.
     */
    public ListSectionBinding binding;
    /**
     * Selected category ids, joined once in the constructor; later changes to
     * AppClass.selectedCategories are not seen by this adapter.
     */
    public String categoryIds;
    public ArrayList<ContentGroup> categories;
    public Context context;
    /**
     * Nested adapter of the most recently bound row, replaced on every onBindViewHolder call.
     */
    public MovieAdapter movieAdapter;

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryTitle;
        public TextView seeMoreArrow;
        public LinearLayout seeMoreLayout;
        public RecyclerView moviesList;
        public TextView seeMoreText;

        public CategoryViewHolder(LinearLayout linearLayout) {
            super(linearLayout);
            linearLayout.findViewById(R.id.baseLayout);

            categoryTitle = linearLayout.findViewById(R.id.txtCategory);
            moviesList = linearLayout.findViewById(R.id.rv_category_movies);
            seeMoreText = linearLayout.findViewById(R.id.txtSeeMore);
            seeMoreLayout = linearLayout.findViewById(R.id.llSeeMore);
            seeMoreArrow = linearLayout.findViewById(R.id.txtSeeMoreArrow);
        }
    }

    public CategoryAdapter(Context context, ArrayList<ContentGroup> arrayList) {
        this.context = context;
        this.categories = arrayList;
        // If AppClass.selectedCategories is null the loop throws, the catch only prints the trace,
        // and categoryIds stays null.
        try {
            // Comma-separated list of the ids, without the trailing comma.
            String joined = "";
            for (String id : AppClass.selectedCategories) {
                joined = joined + id + ",";
            }
            this.categoryIds = joined;
            // Example: ids 3 and 7 give "3,7," which is cut to "3,7"; with no ids the string stays
            // empty, and this check keeps substring from being called with an end of -1.
            if (joined.length() > 0) {
                this.categoryIds = joined.substring(0, joined.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        this.movieAdapter = new MovieAdapter(this.context, this.categories.get(position).posts);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        // 0 is View.VISIBLE; the else branch switches it to 8, View.GONE.
        int visibility = 0;
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.moviesList.setLayoutManager(linearLayoutManager);
        // Keeps a multi-touch gesture from being split across two posters at once.
        holder.moviesList.setMotionEventSplittingEnabled(false);
        holder.moviesList.setAdapter(this.movieAdapter);
        StringBuilder title = new StringBuilder("");
        title.append(this.categories.get(position).name);
        holder.categoryTitle.setText(title.toString());
        View seeMoreView;
        // Groups with two or more posts show the see-more text and arrow; with zero or one post
        // both are hidden, though the layout below still gets its click listener.
        if (this.categories.get(position).posts.size() >= 2) {
            seeMoreView = holder.seeMoreText;
        } else {
            seeMoreView = holder.seeMoreText;
            visibility = 8;
        }
        seeMoreView.setVisibility(visibility);
        holder.seeMoreArrow.setVisibility(visibility);
        holder.seeMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppUtils.disableTemporarily(view);
                // Opens the genre screen with the tapped group's name and the joined category ids;
                // the "" + concatenation turns a null categoryIds into the text "null".
                Intent intent = new Intent(CategoryAdapter.this.context, GenreWiseMovieActivity.class);
                intent.putExtra("genre", CategoryAdapter.this.categories.get(position).name);
                intent.putExtra("cat", "" + CategoryAdapter.this.categoryIds);
                intent.putExtra("isFromCategory", true);
                intent.putExtra("FROM", "FROM_CATEGORY");
                CategoryAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        View itemView = ((Activity) this.context).getLayoutInflater().inflate(R.layout.l_category_data_item, null, false);
        LinearLayout linearLayout = (LinearLayout) itemView;
        // missingId always holds the id about to be checked, so when a lookup fails the exception
        // names that exact view; for example, if txtCategory is absent the message carries its
        // resource name.
        int missingId = R.id.llSeeMore;
        if (((LinearLayout) ViewBindings.findChildViewById(itemView, R.id.llSeeMore)) != null) {
            missingId = R.id.rv_category_movies;
            RecyclerView moviesRecycler = ViewBindings.findChildViewById(itemView, R.id.rv_category_movies);
            if (moviesRecycler != null) {
                missingId = R.id.txtCategory;
                if (((TextView) ViewBindings.findChildViewById(itemView, R.id.txtCategory)) != null) {
                    missingId = R.id.txtSeeMore;
                    if (((TextView) ViewBindings.findChildViewById(itemView, R.id.txtSeeMore)) != null) {
                        missingId = R.id.txtSeeMoreArrow;
                        if (((TextView) ViewBindings.findChildViewById(itemView, R.id.txtSeeMoreArrow)) != null) {
                            this.binding = new ListSectionBinding(linearLayout, moviesRecycler);
                            // The spacing decoration is added here, once per created holder, so
                            // rebinding a recycled row does not stack decorations.
                            moviesRecycler.addItemDecoration(new HorizontalSpacingDecoration());
                            return new CategoryViewHolder(this.binding.rootView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
