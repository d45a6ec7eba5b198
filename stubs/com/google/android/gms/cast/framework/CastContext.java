// Stand-in for Google Cast (not served by the registry): the shared Cast context; it finds no device.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import castframework.ICastService;

public final class CastContext {

    /** The Cast SDK's log, as the app's hand-written CastButtonFactory code calls it. */
    public static final CastLogger l = new CastLogger();

    private static CastContext instance;

    /** The remote Cast context: its merged route selector is empty, as no Cast route exists. */
    public final ICastService b = new ICastService() {
        @Override
        public Parcel w3(int code, Parcel data) {
            data.recycle();
            Parcel reply = Parcel.obtain();
            reply.writeInt(1);
            new Bundle().writeToParcel(reply, 0);
            reply.setDataPosition(0);
            return reply;
        }
    };

    private final SessionManager sessionManager = new SessionManager();

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public static final class CastLogger {

        public void d(String message, Object... args) {
            Log.d("CastContext", String.format(message, args));
        }

        public void a(Throwable throwable, String message, Object... args) {
            Log.e("CastContext", String.format(message, args), throwable);
        }
    }
}
