package app.ui2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenderix.freewatchtube.R;

import app.model.MovieItem;

import java.util.ArrayList;

/**
 * Binds MovieItem rows. items is a raw list and each element is cast to MovieItem when bound, so
 * any other element type throws ClassCastException.
 */
public final class CategoryAdapter5 extends ub.c_2 {
    public ArrayList items;
    public Context context;

    public static final class CategoryViewHolder extends ub.c_2.a_2 {
        public RelativeLayout cardLayout;
        public TextView categoryText;
        public TextView titleText;
        public ImageView thumbnail;

        public CategoryViewHolder(View view) {
            super(view);
            this.cardLayout = (RelativeLayout) view.findViewById(R.id.cvMain);
            this.categoryText = (TextView) view.findViewById(R.id.mTvCategories);
            this.titleText = (TextView) view.findViewById(R.id.mTvVideoTitle);
            this.thumbnail = (ImageView) view.findViewById(R.id.mImgThumbnail);
            LinearLayout mLlWatch = (LinearLayout) view.findViewById(R.id.mLlWatch);
        }
    }

    public CategoryAdapter5(Context context, ArrayList<MovieItem> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int c() {
        return this.items.size();
    }

    @Override
    public final void j(ub.c_2.a_2 a2Var, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) a2Var;
        MovieItem movieItem = (MovieItem) this.items.get(i);
        categoryViewHolder.titleText.setText(movieItem.title);
        categoryViewHolder.categoryText.setText(movieItem.categories);
        // target starts as the holder's item view but is reassigned during the walk up, so
        // afterwards it may be an ancestor.
        View target = categoryViewHolder.a;
        com.bumptech.glide.manager.n_2 retriever = com.bumptech.glide.b_2.c(target.getContext());
        com.bumptech.glide.o requestManager;
        // Resolve the request manager from the fragment or activity hosting the view
        if (!b4.l_2.i()) {
            if (target.getContext() == null) {
                throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
            }
            Activity activity = com.bumptech.glide.manager.n_2.a(target.getContext());
            if (activity != null) {
                if (activity instanceof androidx.fragment.app.r_2) {
                    androidx.fragment.app.r_2 fragmentActivity = (androidx.fragment.app.r_2) activity;
                    // The view-to-fragment map is cleared before it is filled and again after the
                    // lookup. Stale entries from an earlier bind cannot match, and fragments are
                    // not held between binds.
                    retriever.z.clear();
                    com.bumptech.glide.manager.n_2.c(fragmentActivity.G().c.i(), retriever.z);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    androidx.fragment.app.o fragment = null;
                    // Walks from the item view up toward android.R.id.content; the first ancestor
                    // that is a fragment's root view names the owning fragment. The walk also
                    // stops when a parent is not a View, such as the window root.
                    for (; !target.equals(content); target = (View) target.getParent()) {
                        fragment = retriever.z.getOrDefault(target, null);
                        if (fragment != null || !(target.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.z.clear();
                    if (fragment != null) {
                        // A fragment found but not attached to a context cannot host a load, so
                        // this throws.
                        if (fragment.k() == null) {
                            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
                        }
                        if (b4.l_2.i()) {
                            requestManager = retriever.f(fragment.k().getApplicationContext());
                        } else {
                            if (fragment.h() != null) {
                                com.bumptech.glide.manager.g_2 waiter = retriever.C;
                                fragment.h();
                                waiter.c();
                            }
                            androidx.fragment.app.a0_2 childManager = fragment.i();
                            Context fragmentContext = fragment.k();
                            if (retriever.y.a.containsKey(com.bumptech.glide.f_2.class)) {
                                com.bumptech.glide.b_2 glide = com.bumptech.glide.b_2.b(fragmentContext.getApplicationContext());
                                requestManager = retriever.D.a(fragmentContext, glide, fragment.f0, childManager, fragment.w());
                            } else {
                                requestManager = retriever.j(fragmentContext, childManager, fragment, fragment.w());
                            }
                        }
                    } else {
                        // No enclosing fragment was found, so the load is tied to the activity.
                        requestManager = retriever.g(fragmentActivity);
                    }
                } else {
                    // Same lookup for a platform Activity, using its android.app FragmentManager
                    // and map A.
                    retriever.A.clear();
                    retriever.b(activity.getFragmentManager(), retriever.A);
                    View content = activity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    for (; !target.equals(content); target = (View) target.getParent()) {
                        fragment = retriever.A.getOrDefault(target, null);
                        if (fragment != null || !(target.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.A.clear();
                    if (fragment == null) {
                        requestManager = retriever.e(activity);
                    } else {
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!b4.l_2.i()) {
                            if (fragment.getActivity() != null) {
                                com.bumptech.glide.manager.g_2 waiter = retriever.C;
                                fragment.getActivity();
                                waiter.c();
                            }
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // The view's context does not resolve to an Activity, so the application context
                // is used and the load follows the application lifecycle.
                requestManager = retriever.f(target.getContext().getApplicationContext());
            }
        } else {
            // When b4.l_2.i() returns true, the view hierarchy is not inspected and the
            // application context is used.
            requestManager = retriever.f(target.getContext().getApplicationContext());
        }
        x3.a_2 request = requestManager.l(movieItem.thumbnail);
        ((com.bumptech.glide.n_2) request.k(p3.l_2.a, new p3.q_2(), true)).z(categoryViewHolder.thumbnail);
        // The listener captures the MovieItem itself rather than the position, so it keeps
        // referring to this item if the list changes.
        categoryViewHolder.cardLayout.setOnClickListener(new MovieDetailsClickListener3(this, movieItem));
    }

}
