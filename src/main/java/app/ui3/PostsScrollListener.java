package app.ui3;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

public final class PostsScrollListener extends RecyclerView.r_2 {

    public final UserProfileSeriesFragment fragment;

    public PostsScrollListener(UserProfileSeriesFragment userProfileSeriesFragment) {
        this.fragment = userProfileSeriesFragment;
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        fragment.visibleItemCount = fragment.layoutManager.w();
        fragment.totalItemCount = fragment.layoutManager.A();

        int[] firstVisibleItems = fragment.layoutManager.M0();
        if (firstVisibleItems.length > 0) {
            fragment.firstVisiblePosition = firstVisibleItems[0];
        }
        if (!fragment.loading && (fragment.visibleItemCount + fragment.firstVisiblePosition) >= fragment.totalItemCount && !fragment.lastPage) {

            fragment.loading = true;
            fragment.page +=1;


            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(
                    new LoadNextPageRunnable(this),
                    0);

        }
    }

    @Override
    public final void a(int newState, RecyclerView recyclerView) {
        // Do nothing
    }
}
