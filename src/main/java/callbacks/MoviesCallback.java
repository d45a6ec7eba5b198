/*
 * Takes the answer for one page of exclusive posts: a non-empty page is appended to the activity's
 * list and announced to the adapter, while an empty or rejected page ends paging. Success and
 * failure both finish with done(), which clears the loading state and shows the no-data layout
 * only when the list is still empty.
 */
package callbacks;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenderix.freewatchtube.Activities.MoreExclusiveMovieActivity;
import com.zenderix.freewatchtube.exlusive.ExclusiveResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One page of the exclusive grid: appends the posts to the list, or marks the end of the list when
 * the page comes back empty; hides the loading views and shows the no-data layout for an empty grid.
 */
public final class MoviesCallback implements Callback<ExclusiveResponseModel> {

    public final MoreExclusiveMovieActivity activity;

    /** The second argument is the caller's request id (0 for the grid's pages); it is not used here. */
    public MoviesCallback(MoreExclusiveMovieActivity activity, int requestId) {
        this.activity = activity;
    }

    @Override
    public void onResponse(@NonNull Call<ExclusiveResponseModel> call, @NonNull Response<ExclusiveResponseModel> response) {
        ExclusiveResponseModel body = response.body();
        if (body != null && body.getStatus() == 1 && body.getResult() != null && !body.getResult().isEmpty()) {
            // Taken before addAll so the range points at the new rows: with 20 posts already shown
            // and a page of 10, the adapter is told about 10 items inserted at position 20.
            int start = activity.movieList.size();
            activity.movieList.addAll(body.getResult());
            activity.adapter.notifyItemRangeInserted(start, body.getResult().size());
            activity.hasMoreItems = true;
        } else {
            // An empty or non-1 page sets hasMoreItems to false, while a failed call leaves it
            // unchanged.
            activity.hasMoreItems = false;
        }
        done();
    }

    @Override
    public void onFailure(@NonNull Call<ExclusiveResponseModel> call, @NonNull Throwable t) {
        done();
    }

    /**
     * Resetting isLoading lets the next page be requested; the dialog is dismissed only if
     * showing, and noDataLayout follows the list size, so it stays hidden once any post has
     * loaded.
     */
    private void done() {
        activity.isLoading = false;
        activity.loadMoreProgress.setVisibility(View.GONE);
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.noDataLayout.setVisibility(activity.movieList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
