// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's inlined AdLoader builder uses: the fallback builder.
package c5;

public final class b3_2 {
}
