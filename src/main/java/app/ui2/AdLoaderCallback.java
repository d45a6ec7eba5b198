package app.ui2;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import f6.hw;
import f6.jt;
import f6.q20;

/**
 * Ad load callback that works on behalf of a HomeAdapter for one ad unit.
 */
public final class AdLoaderCallback extends v4.c_2 {
    public final HomeAdapter host;
    public final String adUnitId;

    public AdLoaderCallback(HomeAdapter homeAdapter, String unitId) {
        super();
        host = homeAdapter;
        adUnitId = unitId;
    }


    // On a failed load, builds a new ad loader and requests another ad
    @Override
    public final void b(v4.j_2 error) {
        // The log line starts with "error----" followed by error.b.
        StringBuilder sb = new StringBuilder("error----");
        sb.append(error.b);
        Log.d("ASD", sb.toString());
        Context context = host.context;
        String adUnitId = this.adUnitId;
        w5.o.i(context, "context cannot be null");
        c5.n_2 clientApi = c5.p_2.f.b;
        jt adapterCreator = new jt();
        // A new loader is built for the same ad unit on every failure.
        c5.g0_2 adLoaderBuilder = (c5.g0_2) new c5.j_2(clientApi, context, adUnitId, adapterCreator).d(context, false);
        try {
            adLoaderBuilder.r2(new hw(new q0.b_2(this)));
        } catch (RemoteException e) {
            q20.h("Failed to add google native ad listener", e);
        }
        v4.d_2 textAdLoader;
        try {
            textAdLoader = new v4.d_2(context, adLoaderBuilder.c());
        } catch (RemoteException e) {
            q20.e("Failed to build AdLoader.", e);
            textAdLoader = new v4.d_2(context, new c5.a3_2(new c5.b3_2()));
        }
        v4.e_2.a_2 adRequestBuilder = new v4.e_2.a_2();

        textAdLoader.a(new v4.e_2(adRequestBuilder));
    }

    @Override
    public final void d() {

        host.a.c();
    }
}
