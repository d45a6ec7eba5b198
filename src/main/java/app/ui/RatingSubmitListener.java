package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zenderix.freewatchtube.Activities.MovieDetailsActivity;
import com.zenderix.freewatchtube.Activities.ReviewRequestListener;
import com.zenderix.freewatchtube.R;

import f6.nx1;

public final class RatingSubmitListener implements SimpleRatingBar.c_2 {
    public final MovieDetailsActivity activity;

    public RatingSubmitListener(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void a(float rating) {
        if (rating <= 3.0f) {
            // Low ratings open a feedback e-mail instead of the in-app review.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", this.activity.getString(R.string.email), null));
            String versionName = "";
            try {
                versionName = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            this.activity.showRatingOnResume = false;
            intent.putExtra("android.intent.extra.SUBJECT", "Feedback" + versionName);
            this.activity.startActivity(Intent.createChooser(intent, "Send email..."));
        } else {
            Context context = this.activity;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            z7.f_2 reviewManager = new z7.f_2(new z7.i_2(context));
            z7.i_2 reviewService = reviewManager.a;
            a8.g_2 logger = z7.i_2.c;
            logger.a("requestInAppReview (%s)", reviewService.b);
            u6.y task;
            if (reviewService.a == null) {
                Object[] args = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", a8.g_2.b(logger.a, "Play Store app is either not installed or not the official version", args));
                }
                task = u6.l_2.d(new z7.a_2());
            } else {
                u6.j_2 taskSource = new u6.j_2();
                a8.p_2 serviceConnection = reviewService.a;
                z7.g_2 requestRunnable = new z7.g_2(reviewService, taskSource, taskSource);
                synchronized (serviceConnection.f) {
                    serviceConnection.e.add(taskSource);
                    taskSource.a.p(new nx1(6, serviceConnection, taskSource));
                }
                synchronized (serviceConnection.f) {
                    if (serviceConnection.k.getAndIncrement() > 0) {
                        a8.g_2 connectionLogger = serviceConnection.b;
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", a8.g_2.b(connectionLogger.a, "Already connected to the service.", args));
                        }
                    }
                }
                a8.j_2 connectRunnable = new a8.j_2(serviceConnection, taskSource, requestRunnable);
                serviceConnection.a().post(connectRunnable);
                task = taskSource.a;
            }
            task.p(new ReviewRequestListener(this, reviewManager));
        }
        this.activity.prefsEditor.putBoolean("alreadyRated", true).commit();
        this.activity.ratingDialog.dismiss();
    }
}
