// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's inlined AdLoader builder uses: the adapter creator.
package f6;

public final class jt {
}
