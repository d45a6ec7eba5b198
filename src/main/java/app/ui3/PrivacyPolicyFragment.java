/*
 * Inflates the privacy policy layout, checks that it holds a web view, and keeps the binding in a
 * static field. It then loads the policy address from a string resource with JavaScript enabled.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.zenderix.freewatchtube.R;

public class PrivacyPolicyFragment extends Fragment {
   public static databinding.FragmentPrivacyPolicyBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated with no parent, so the container supplies no layout parameters to the root.
      View view = inflater.inflate(R.layout.fragment_privacy_policy, null, false);
      WebView webView = (WebView)androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.webView);
      if (webView == null) {
         String resourceName = view.getResources().getResourceName(R.id.webView);
         // Fails at once when the layout has no web view, and names the missing ID.
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // Because the field is static, each view creation replaces the binding left by the
         // previous one.
         binding = new databinding.FragmentPrivacyPolicyBinding((FrameLayout)view, webView);
         webView.loadUrl(this.getString(R.string.PrivactPolicy));
         binding.webView.setWebViewClient(new WebViewClient());
         binding.webView.getSettings().setJavaScriptEnabled(true);
         return binding.rootView;
      }
   }
}
