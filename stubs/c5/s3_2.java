// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's inlined AdLoader builder uses: the wrapper of an AdListener.
package c5;

import com.google.android.gms.ads.AdListener;

public final class s3_2 {
    public final AdListener listener;

    public s3_2(AdListener listener) {
        this.listener = listener;
    }
}
