// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's inlined AdLoader builder uses: the call that makes an ad-loader builder (d).
package c5;

import android.content.Context;

import f6.jt;

public final class j_2 {

    public j_2(n_2 client, Context context, String adUnitId, jt adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new g0_2();
    }
}
