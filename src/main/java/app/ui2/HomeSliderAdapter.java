/*
 * Feeds a WEBSliderViewAdapter with slides built from MovieItem entries. onCreateViewHolder
 * inflates l_slider_item into a CategoryViewHolder, and onBindViewHolder fills the title, category
 * and a Glide-loaded thumbnail. A tap on the card goes to SliderItemClickListener with the adapter
 * and the item. getCount sizes the slider from the same list.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenderix.freewatchtube.R;

import app.model.MovieItem;

import net.webilisim.webslider.WEBSliderViewAdapter;

import java.util.ArrayList;

/**
 * Binds MovieItem rows. items is a raw list and each element is cast to MovieItem when bound, so
 * any other element type throws ClassCastException.
 */
public final class HomeSliderAdapter extends WEBSliderViewAdapter {
    /**
     * Holds the caller's list itself, so later changes to that list show up on the next bind.
     */
    public ArrayList items;
    public Context context;

    public static final class CategoryViewHolder extends WEBSliderViewAdapter.ViewHolder {
        public RelativeLayout cardLayout;
        public TextView categoryText;
        public TextView titleText;
        public ImageView thumbnail;

        public CategoryViewHolder(View view) {
            super(view);
            // cvMain is the click target set during binding, while the other views receive the
            // text and image.
            this.cardLayout = view.findViewById(R.id.cvMain);
            this.categoryText = view.findViewById(R.id.mTvCategories);
            this.titleText = view.findViewById(R.id.mTvVideoTitle);
            this.thumbnail = view.findViewById(R.id.mImgThumbnail);
            LinearLayout mLlWatch = view.findViewById(R.id.mLlWatch);
        }
    }

    /**
     * The typed parameter is stored in the raw field, so element types are checked only by the
     * compiler at this call.
     */
    public HomeSliderAdapter(Context context, ArrayList<MovieItem> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final WEBSliderViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // With attachToRoot false, the parent supplies layout params but the view is not added to
        // it here.
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.l_slider_item, parent, false));
    }

    @Override
    public final int getCount() {
        // The slide count always matches the current list size.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(WEBSliderViewAdapter.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder always returns a CategoryViewHolder.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        MovieItem movieItem = (MovieItem) this.items.get(position);
        categoryViewHolder.titleText.setText(movieItem.title);
        categoryViewHolder.categoryText.setText(movieItem.category);
        View target = categoryViewHolder.itemView;
        // Glide's own lookup of the fragment or activity hosting the view
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(target);
        com.bumptech.glide.RequestBuilder request = requestManager.load(movieItem.thumbnail);
        ((com.bumptech.glide.RequestBuilder) request.fitCenter()).into(categoryViewHolder.thumbnail);
        // The listener captures the MovieItem itself rather than the position, so it keeps
        // referring to this item if the list changes.
        categoryViewHolder.cardLayout.setOnClickListener(new SliderItemClickListener(this, movieItem));
    }

}
