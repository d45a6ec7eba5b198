// Stand-in for a Google Mobile Ads internal (not served by the registry), under the name the app's inlined AdLoader builder uses: the client API.
package c5;

public class n_2 {
}
