package app.ui;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

public final class GenreLoadPageRunnable implements Runnable
{
    public final GenreWiseMovieActivity.LoadPageTask task;

    public GenreLoadPageRunnable(final GenreWiseMovieActivity.LoadPageTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        GenreWiseMovieActivity.loadPage(this.task.activity);
    }
}
