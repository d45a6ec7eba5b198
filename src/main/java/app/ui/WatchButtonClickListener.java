package app.ui;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.config.AppConfig;
import app.dao.HistoryDao;
import app.dao.MovieDao;
import app.dao.MovieInsertionAdapter;
import app.entity.ContentItem;
import app.util.AppUtils;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.R;

public final class WatchButtonClickListener implements View.OnClickListener
{
    public final MovieDetailsActivity activity;

    public WatchButtonClickListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        AppUtils.disableTemporarily(view);
        MovieDetailsActivity.onWatchClicked();
        saveHistory: {
            if (((MovieDao)this.activity.database.historyDao()).getAll().size() != 0) {
                if (this.activity.alreadyInHistory) {
                    break saveHistory;
                }
                // Drop the first stored entry once the history holds more than 10 items
                if (((MovieDao)this.activity.database.historyDao()).getAll().size() > 10) {
                    final HistoryDao historyDao = this.activity.database.historyDao();
                    final ContentItem firstItem = (ContentItem)((MovieDao)this.activity.database.historyDao()).getAll().get(0);
                    final MovieDao movieDao = (MovieDao)historyDao;
                    movieDao.database.b();
                    movieDao.database.c();
                    try {
                        final g1.m_2 deleteStatement = movieDao.deleteStatement;
                        final l1.e_2 statement = deleteStatement.a();
                        try {
                            final String postId = firstItem.postId;
                            if (postId == null) {
                                statement.n(1);
                            }
                            else {
                                statement.w(1, postId);
                            }
                            statement.B();
                        }
                        finally {
                            deleteStatement.c(statement);
                        }
                        movieDao.database.i();
                    }
                    finally {
                        movieDao.database.f();
                    }
                }
            }
            final ContentItem item = new ContentItem();
            item.title = this.activity.movie.title;
            item.thumbnail = this.activity.movie.thumbnail;
            item.trailerLink = this.activity.movie.trailerLink;
            item.link = this.activity.movie.link;
            item.postId = this.activity.movie.postId;
            item.likes = this.activity.movie.likes;
            item.views = this.activity.movie.views;
            item.imdbRating = this.activity.movie.imdbRating;
            item.googleRating = this.activity.movie.googleRating;
            item.language = this.activity.movie.language;
            item.category = this.activity.movie.category;
            item.genre = this.activity.movie.genre;
            item.caption = this.activity.movie.caption;
            item.profile = this.activity.movie.profile;
            item.sourceName = this.activity.movie.sourceName;
            item.timestamp = System.currentTimeMillis();
            final MovieDao movieDao2 = (MovieDao)this.activity.database.historyDao();
            movieDao2.database.b();
            movieDao2.database.c();
            try {
                final MovieInsertionAdapter insertionAdapter = movieDao2.insertionAdapter;
                final l1.e_2 insertStatement = insertionAdapter.a();
                try {
                    insertionAdapter.d(insertStatement, item);
                    insertStatement.u.executeInsert();
                }
                finally {
                    insertionAdapter.c(insertStatement);
                }
                movieDao2.database.i();
            }
            finally {
                movieDao2.database.f();
            }
        }
        try {
            this.activity.showRatingOnResume = true;
            boolean chromeInstalled = false;
            try {
                this.activity.getPackageManager().getApplicationInfo("com.android.chrome", 0);
                chromeInstalled = true;
            }
            catch (PackageManager.NameNotFoundException ex) {
            }
            boolean opened = false;
            if (chromeInstalled) {
                try {
                    // Build a Chrome custom tab with the app's toolbar color
                    final Intent intent = new Intent("android.intent.action.VIEW");
                    final n.a_2 colorScheme = new n.a_2();
                    colorScheme.a = c0.a_2.b(this.activity, R.color.appColor) | 0xff000000;
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        final Bundle bundle = new Bundle();
                        b0.k_2.b(bundle, "android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                    }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    final Integer toolbarColor = colorScheme.a;
                    final Bundle bundle2 = new Bundle();
                    if (toolbarColor != null) {
                        bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
                    }
                    intent.putExtras(bundle2);
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    final n.d_2 customTab = new n.d_2(intent);
                    customTab.a.setPackage("com.android.chrome");
                    customTab.a.addFlags(67108864);
                    customTab.a.addFlags(1073741824);
                    customTab.a.addFlags(268435456);
                    if (!TextUtils.isEmpty(AppConfig.redirectUrl)) {
                        final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(this.activity.movie.link.trim()));
                        intent2.setData(Uri.parse(this.activity.movie.link.trim()));
                        intent2.setFlags(268435456);
                        PendingIntent.getActivity(MovieDetailsActivity.instance, 0, intent2, 167772160);
                        final Drawable closeIcon = this.activity.getResources().getDrawable(R.drawable.ic_close_white_24dp);
                        try {
                            final Bitmap bitmap = Bitmap.createBitmap(closeIcon.getIntrinsicWidth(), closeIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            final Canvas canvas = new Canvas(bitmap);
                            closeIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            closeIcon.draw(canvas);
                        }
                        catch (OutOfMemoryError outOfMemoryError) {
                        }
                        final Drawable transIcon = this.activity.getResources().getDrawable(R.drawable.ic_trans);
                        try {
                            final Bitmap bitmap = Bitmap.createBitmap(transIcon.getIntrinsicWidth(), transIcon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            final Canvas canvas = new Canvas(bitmap);
                            transIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            transIcon.draw(canvas);
                        }
                        catch (OutOfMemoryError outOfMemoryError2) {
                        }
                        customTab.a(MovieDetailsActivity.instance, Uri.parse(AppConfig.redirectUrl));
                        this.activity.pendingOpenUrl = true;
                    }
                    else if (this.activity.movie.link.contains("https://www.youtube.com/")) {
                        final Intent intent3 = new Intent("android.intent.action.VIEW");
                        intent3.setData(Uri.parse(this.activity.movie.link.trim()));
                        MovieDetailsActivity.instance.startActivity(intent3);
                    }
                    else {
                        customTab.a(MovieDetailsActivity.instance, Uri.parse(this.activity.movie.link.trim()));
                    }
                    opened = true;
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
            // Fall back to any app that can open the link
            if (!opened) {
                final Intent intent4 = new Intent("android.intent.action.VIEW");
                intent4.setData(Uri.parse(this.activity.movie.link.trim()));
                MovieDetailsActivity.instance.startActivity(intent4);
            }
        }
        catch (final Exception ex3) {
            ex3.toString();
        }
        final Bundle bundle3 = androidx.appcompat.widget.p0_2.c("Button", "Watch Full");
        this.activity.analytics.logEvent(bundle3, "MovieDetails");
    }
}
