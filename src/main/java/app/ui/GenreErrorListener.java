package app.ui;

import a3.f_2;

import com.zenderix.freewatchtube.Activities.GenreWiseMovieActivity;

import y2.j_2;

public final class GenreErrorListener implements j_2.a_2 {

    public final GenreWiseMovieActivity activity;

    public GenreErrorListener(GenreWiseMovieActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(f_2 error) {
        this.activity.progressDialog.dismiss();
    }
}
