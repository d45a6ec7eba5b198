/*
 * Runs when the user taps watch on the movie details screen. It records the movie in the recently
 * played Room table, then opens the movie's link and logs the tap to Firebase Analytics. The
 * history keeps at most ten rows: before inserting, it deletes the first row returned by getAll.
 * The delete and the insert each go through the DAO's shared prepared statements inside their own
 * explicit transaction. The link opens in a Chrome custom tab when Chrome is installed; otherwise
 * it goes to any app that handles ACTION_VIEW.
 */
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
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.RecentlyPlayedDao;
import dao.MovieDao;
import dao.MovieInsertionAdapter;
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
        MovieDetailsActivity.markAdShown();
        // The labeled block lets break saveHistory skip the history update while the link below
        // still opens.
        saveHistory: {
            // With an empty table, the size checks are skipped and the movie is inserted at once.
            // A non-empty table that already holds this movie, as isItemInList reports, is left
            // untouched.
            if (((MovieDao)this.activity.database.recentlyPlayedDao()).getAll().size() != 0) {
                if (this.activity.isItemInList) {
                    break saveHistory;
                }
                // Drop the first stored entry once the history holds 10 items, so at most 10 are kept
                if (((MovieDao)this.activity.database.recentlyPlayedDao()).getAll().size() >= 10) {
                    // Example: with ten rows stored, getAll().get(0) picks the row to delete by
                    // its postId, leaving nine, and the insert below brings the count back to ten.
                    // Each getAll call runs a fresh query.
                    final RecentlyPlayedDao historyDao = this.activity.database.recentlyPlayedDao();
                    final ContentItem firstItem = ((MovieDao)this.activity.database.recentlyPlayedDao()).getAll().get(0);
                    final MovieDao movieDao = (MovieDao)historyDao;
                    // Room's assertNotSuspendingTransaction throws if this blocking work runs
                    // inside a suspending transaction. The explicit transaction makes the single
                    // delete commit or roll back as one unit.
                    movieDao.database.assertNotSuspendingTransaction();
                    movieDao.database.beginTransaction();
                    try {
                        final SharedSQLiteStatement deleteStatement = movieDao.deleteStatement;
                        // The shared delete statement is acquired from the pool and always
                        // released in finally, even when binding or execution throws, so later
                        // deletes can reuse it.
                        final SupportSQLiteStatement statement = deleteStatement.acquire();
                        try {
                            final String postId = firstItem.postId;
                            // A null postId is bound as SQL NULL, since bindString does not accept
                            // null.
                            if (postId == null) {
                                statement.bindNull(1);
                            }
                            else {
                                statement.bindString(1, postId);
                            }
                            statement.executeUpdateDelete();
                        }
                        finally {
                            deleteStatement.release(statement);
                        }
                        // setTransactionSuccessful is reached only when the delete did not throw;
                        // endTransaction in finally then commits, or rolls back if the transaction
                        // was never marked.
                        movieDao.database.setTransactionSuccessful();
                    }
                    finally {
                        movieDao.database.endTransaction();
                    }
                }
            }
            // The history row copies the movie's fields. profile and sourceName take the movie's
            // userProfile and userName, and timestamp is the current time in milliseconds.
            final ContentItem item = new ContentItem();
            item.title = this.activity.movie.title;
            item.thumbnail = this.activity.movie.thumbnail;
            item.trailerLink = this.activity.movie.trailer;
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
            item.profile = this.activity.movie.userProfile;
            item.sourceName = this.activity.movie.userName;
            item.userId = this.activity.movie.userId;
            item.timestamp = System.currentTimeMillis();
            final MovieDao movieDao2 = (MovieDao)this.activity.database.recentlyPlayedDao();
            movieDao2.database.assertNotSuspendingTransaction();
            movieDao2.database.beginTransaction();
            try {
                final MovieInsertionAdapter insertionAdapter = movieDao2.insertionAdapter;
                // The insert follows the same acquire, bind, execute and release steps as the
                // delete but in a separate transaction, so the delete and the insert commit
                // independently.
                final SupportSQLiteStatement insertStatement = insertionAdapter.acquire();
                try {
                    insertionAdapter.bind(insertStatement, item);
                    insertStatement.executeInsert();
                }
                finally {
                    insertionAdapter.release(insertStatement);
                }
                movieDao2.database.setTransactionSuccessful();
            }
            finally {
                movieDao2.database.endTransaction();
            }
        }
        try {
            // showRatingOnResume is set before any launch is attempted, so it stays true even when
            // opening the link fails.
            this.activity.showRatingOnResume = true;
            boolean chromeInstalled = false;
            try {
                // getApplicationInfo throws NameNotFoundException when Chrome is absent, which
                // leaves chromeInstalled false.
                this.activity.getPackageManager().getApplicationInfo("com.android.chrome", 0);
                chromeInstalled = true;
            }
            catch (PackageManager.NameNotFoundException ex) {
            }
            // opened becomes true only after one of the Chrome-path branches returns without
            // throwing; otherwise the fallback below runs.
            boolean opened = false;
            if (chromeInstalled) {
                try {
                    // Build a Chrome custom tab with the app's toolbar color
                    final CustomTabsIntent customTab = new CustomTabsIntent.Builder()
                            .setToolbarColor(ContextCompat.getColor(this.activity, R.color.appColor)).build();
                    // Pinning the package sends the tab to Chrome only. The flags clear activities
                    // above it, keep it out of the history stack and start it in a new task.
                    customTab.intent.setPackage("com.android.chrome");
                    customTab.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    customTab.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    customTab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // A non-empty AppConfig.redirectUrl takes priority: the tab loads that URL
                    // instead of the movie link, and watchClick is set on the activity.
                    if (!TextUtils.isEmpty(AppConfig.redirectUrl)) {
                        final Intent linkIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.activity.movie.link.trim()));
                        linkIntent.setData(Uri.parse(this.activity.movie.link.trim()));
                        linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        PendingIntent.getActivity(MovieDetailsActivity.instance, 0, linkIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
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
                        customTab.launchUrl(MovieDetailsActivity.instance, Uri.parse(AppConfig.redirectUrl));
                        this.activity.watchClick = true;
                    }
                    else if (this.activity.movie.link.contains("https://www.youtube.com/")) {
                        final Intent youtubeIntent = new Intent("android.intent.action.VIEW");
                        youtubeIntent.setData(Uri.parse(this.activity.movie.link.trim()));
                        MovieDetailsActivity.instance.startActivity(youtubeIntent);
                    }
                    else {
                        customTab.launchUrl(MovieDetailsActivity.instance, Uri.parse(this.activity.movie.link.trim()));
                    }
                    opened = true;
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
            // Fall back to any app that can open the link
            if (!opened) {
                // Reached when Chrome is missing or the Chrome path threw. startActivity throws
                // ActivityNotFoundException when no app handles the link, and the outer catch
                // absorbs it.
                final Intent viewIntent = new Intent("android.intent.action.VIEW");
                viewIntent.setData(Uri.parse(this.activity.movie.link.trim()));
                MovieDetailsActivity.instance.startActivity(viewIntent);
            }
        }
        catch (final Exception ex3) {
            ex3.toString();
        }
        // Every exception above is caught, so the analytics event is logged after the open attempt
        // whether it succeeded or not.
        final Bundle bundle = new Bundle();
        bundle.putString("Button", "Watch Full");
        this.activity.mFirebaseAnalytics.logEvent("MovieDetails", bundle);
    }
}
