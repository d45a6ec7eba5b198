// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's inlined AdLoader builder uses: the holder of the client API (f.b).
package c5;

public final class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
