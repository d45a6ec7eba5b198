package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenderix.freewatchtube.Activities.SignInActivity;

public final class FeedSignInClickListener implements View.OnClickListener {
    public final MovieListAdapter2 owner;
    public final Dialog dialog;

    public FeedSignInClickListener(MovieListAdapter2 movieListAdapter2, Dialog dialog) {
        this.owner = movieListAdapter2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.context.startActivity(new Intent(owner.context, SignInActivity.class));
        this.dialog.dismiss();
    }
}
