// Stand-in for Google Cast (not served by the registry): the remote Cast context the app's copy of CastButtonFactory queries.
package castframework;

import com.google.android.gms.internal.ads.hc_2;

public abstract class ICastService extends hc_2 {
}
