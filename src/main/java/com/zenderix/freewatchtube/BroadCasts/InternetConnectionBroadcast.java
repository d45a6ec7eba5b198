/*
 * Shows a blocking "no internet" dialog while the device has no connected network and dismisses it
 * when a connection returns. Callers build the receiver with a context and an optional
 * ConnectionListener, then pass it to registerReceiver (or register) so it gets
 * CONNECTIVITY_ACTION broadcasts, and later to unregisterReceiver. Every broadcast reports the
 * current state to the listener before the dialog changes. The dialog and listener are the only
 * shared state, and both may be null when the no-argument constructor is used.
 */
package com.zenderix.freewatchtube.BroadCasts;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import com.zenderix.freewatchtube.R;

import listeners.NoInternetCancelListener;
import listeners.NoInternetOkListener;

public class InternetConnectionBroadcast extends BroadcastReceiver {
    public Dialog dialog;
    public ConnectionListener listener;

    public InternetConnectionBroadcast(Context context, final ConnectionListener listener) {
        // The dialog is built once here and reused for every broadcast. Being non-cancelable, it
        // can only be closed by its buttons or by a restored connection.
        this.dialog = new Dialog(context, R.style.DialogStyle1);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(R.layout.dialog_no_internet);
        this.dialog.setCancelable(false);
        TextView cancel = this.dialog.findViewById(R.id.iv_cancle);
        TextView ok = this.dialog.findViewById(R.id.iv_ok);
        cancel.setOnClickListener(new NoInternetCancelListener(this));
        ok.setOnClickListener(new NoInternetOkListener(this));
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // getActiveNetworkInfo returns null when no network is active, which is counted as
        // disconnected.
        NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (isConnected) {
            ConnectionListener connectionListener = this.listener;
            if (connectionListener != null) {
                connectionListener.onConnectionChanged(true);
            }
            try {
                // It is only dismissed if it is showing, and any exception, such as one from a
                // window that is already gone, is logged so the receiver does not crash.
                if (this.dialog != null && this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            } catch (Exception e) {
                String exception = e.getMessage() + "dd";
                Log.e("exception", exception);
            }
        } else {
            ConnectionListener connectionListener = this.listener;
            if (connectionListener != null) {
                connectionListener.onConnectionChanged(false);
            }
            try {
                if (this.dialog != null) {
                    // Each broadcast without a connection shows the dialog again. Exceptions from
                    // showing are logged and swallowed.
                    this.dialog.show();
                }
            } catch (Exception e) {
                String exception = e.getMessage() + "dd";
                Log.e("exception", exception);
            }
        }
    }

    /**
     * This receiver has no dialog or listener, and the null checks in onReceive let it run without
     * UI or callbacks.
     */
    public InternetConnectionBroadcast() {
    }

    public static void registerReceiver(Context context, InternetConnectionBroadcast receiver) {
        IntentFilter filters = new IntentFilter();
        // CONNECTIVITY_ACTION is a sticky broadcast, so registering usually delivers the current
        // state to onReceive straight away.
        filters.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filters);
    }

    public static void unregisterReceiver(Context context, InternetConnectionBroadcast receiver) {
        if (receiver != null) {
            try {
                // Unregistering a receiver that is not registered throws, and this logs the error
                // instead of failing. A null receiver is skipped.
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }
    }

    /**
     * Same as registerReceiver, and unregister below likewise matches unregisterReceiver.
     */
    public static void register(Context context, InternetConnectionBroadcast receiver) {
        registerReceiver(context, receiver);
    }

    public static void unregister(Context context, InternetConnectionBroadcast receiver) {
        unregisterReceiver(context, receiver);
    }

    public interface ConnectionListener {
        /**
         * Receives true when an active network is connected and false otherwise.
         */
        void onConnectionChanged(boolean isConnected);
    }
}
