/*
 * Robolectric test that starts CustomWebViewActivity with a Url extra and checks the view tree it
 * builds. The content view's first child must be a FrameLayout whose first child is a WebView.
 * That WebView's last loaded URL must equal the extra, and the activity must not be finishing.
 */
package ai.pelvovik.web.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomWebViewActivityTest {

    @Test
    public void showsThePageOfItsUrlExtra() {
        // The shadow WebView only records the URL it is given, so nothing needs to listen at this
        // address.
        String url = "http://127.0.0.1:8010/uploads/page.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomWebViewActivity.class).putExtra("Url", url);
        CustomWebViewActivity activity = Robolectric.buildActivity(CustomWebViewActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast assumes the activity's content root is a FrameLayout.
        FrameLayout page = (FrameLayout) content.getChildAt(0);
        assertTrue(page.getChildAt(0) instanceof WebView);
        assertEquals(url, shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl());
        assertTrue(!activity.isFinishing());
    }
}
