// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's inlined AdLoader builder uses: the loader built from the fallback builder (no listeners).
package c5;

public final class a3_2 extends g0_2 {

    public a3_2(b3_2 fallback) {
    }
}
