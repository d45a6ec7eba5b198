package app.ui2;

import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;

public final class SearchPlayClickListener implements View.OnClickListener {

    public final SearchAdapter outer;
    public final int position;

    public SearchPlayClickListener(SearchAdapter outer2, int position2) {
        this.outer = outer2;
        this.position = position2;
    }

    @Override
    public final void onClick(View view) {
        SearchAdapter searchAdapter = this.outer;
        searchAdapter.activity.startActivity(new Intent(this.outer.activity, MovieDetailsActivity.class).putExtra("MOVIE_DETAILS", searchAdapter.items.get(this.position)));
    }
}
