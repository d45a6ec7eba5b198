/*
 * Lets a posted task load the next genre page by calling the static
 * GenreWiseMovieActivity.loadPage with the activity held by the scroll listener.
 */
package app.ui;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

public final class GenreLoadPageRunnable implements Runnable
{
    public final GenreWiseMovieActivity.LoadMoreScrollListener task;

    public GenreLoadPageRunnable(final GenreWiseMovieActivity.LoadMoreScrollListener task) {
        this.task = task;
    }

    @Override
    public final void run() {
        GenreWiseMovieActivity.loadPage(this.task.activity);
    }
}
