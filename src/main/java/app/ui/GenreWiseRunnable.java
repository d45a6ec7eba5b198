package app.ui;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

public final class GenreWiseRunnable implements Runnable
{
    public final GenreWiseMovieActivity.LoadMoreScrollListener task;

    public GenreWiseRunnable(final GenreWiseMovieActivity.LoadMoreScrollListener task) {
        this.task = task;
    }

    @Override
    public final void run() {
        GenreWiseMovieActivity.loadPage(this.task.activity);
    }
}
