// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's native-ad code uses:
// the loaded native ad: headline (c), media (e), body (a), call to action (b), icon (field c, drawable b).
package f6;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public abstract class gw extends NativeAd {

    public Icon c;

    public abstract String c();

    public abstract MediaContent e();

    public abstract String a();

    public abstract String b();

    public static class Icon {
        public Drawable b;
    }
}
