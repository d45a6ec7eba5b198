/*
 * Hosts a web placement inside a fragment. newInstance stores the placement id in the arguments,
 * and onCreateView builds a fresh WebViewController around a new FrameLayout and takes the
 * placement type from the shared ConfigManager config. Start, pause, resume and destroy callbacks
 * are forwarded to that controller or to its web controller. The controller field is the only
 * state the callbacks share, so onCreateView has to run before onStart, which uses the controller
 * without a null check.
 */
package ai.pelvovik.component;

import ai.pelvovik.common.util.log.DevLog;
import ai.pelvovik.sdk.code.ConfigManager;
import ai.pelvovik.sdk.code.Placement;
import ai.pelvovik.sdk.code.PlacementConfig;
import ai.pelvovik.sdk.code.WebViewController;
import ai.pelvovik.sdk.code.WebViewSession;
import ai.pelvovik.web.BaseWebController;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.Map;

@Keep
public class GWebFragment extends Fragment {
    /**
     * Holds the same key string that newInstance writes and onCreateView reads as literals, so a
     * change to the key has to be made in all three places.
     */
    private static final String KEY_PLACEMENT = "PlacementId";
    private static final String TAG = GWebFragment.class.getSimpleName();
    /**
     * Null until the first onCreateView, and replaced on each later one; onStart, onPause,
     * onResume, onDestroy and onFragmentResult all act on whichever controller is current.
     */
    private WebViewController mViewController;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity activity = getActivity();
        // A new controller and container are built on every view creation. The container is the
        // view this fragment returns.
        // The controller of an earlier view (a fragment popped back from the back stack) is
        // destroyed first.
        if (this.mViewController != null) {
            this.mViewController.destroy();
        }
        WebViewController webViewController = new WebViewController(activity, true);
        this.mViewController = webViewController;
        Bundle arguments = getArguments();
        webViewController.container = new FrameLayout(activity);
        // The arguments must have been set, as newInstance does; a fragment built any other way
        // gets null here and this line throws.
        webViewController.placementId = arguments.getString("PlacementId");
        if (!TextUtils.isEmpty(webViewController.placementId)) {
            String placementId = webViewController.placementId;
            // Look up the configured placement for this id
            Placement placement;
            if (TextUtils.isEmpty(placementId)) {
                placement = null;
            } else {
                // A missing config or a missing placement map falls back to an empty map, so the
                // lookup yields null instead of throwing.
                PlacementConfig config = ConfigManager.Holder.INSTANCE.config;
                Map<String, Placement> placements;
                if (config == null || (placements = config.placements) == null) {
                    placements = Collections.emptyMap();
                }
                placement = placements.get(placementId);
            }
            // An id not found in the config gives type 0; for example "banner" with no matching
            // entry sets placementType to 0. When the id is empty, placementType is not assigned
            // at all.
            webViewController.placementType = placement != null ? placement.type : 0;
        }
        // The container is returned even when no placement matched, so the fragment always has a
        // view.
        return this.mViewController.container;
    }

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
        DevLog.logD(TAG + " onStart");
        // This relies on the controller that onCreateView created.
        this.mViewController.start();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        DevLog.logD(TAG + " onPause");
        WebViewController webViewController = this.mViewController;
        if (webViewController != null) {
            FragmentActivity activity = getActivity();
            // The web controller can be null, so pause is forwarded only when one exists, and the
            // activity is passed along with it.
            BaseWebController webController = webViewController.webController;
            if (webController != null) {
                webController.onPause(activity);
            }
        }
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        DevLog.logD(TAG + " onResume");
        WebViewController webViewController = this.mViewController;
        if (webViewController != null) {
            FragmentActivity activity = getActivity();
            WebViewSession webController = webViewController.webController;
            if (webController != null) {
                webController.onResume(activity);
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        DevLog.logD(TAG + " onDestroy");
        WebViewController webViewController = this.mViewController;
        if (webViewController != null) {
            // This destroys the controller for good; a later onCreateView on a new instance builds
            // a new one.
            webViewController.destroy();
        }
        super.onDestroy();
    }

    public static GWebFragment newInstance(String placementId) {
        Bundle bundle = new Bundle();
        bundle.putString("PlacementId", placementId);
        GWebFragment gWebFragment = new GWebFragment();
        gWebFragment.setArguments(bundle);
        return gWebFragment;
    }

    /**
     * This does not override any Fragment method, so the host must call it to relay results.
     * Before any view has been created the result is dropped.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent intent) {
        WebViewController webViewController = this.mViewController;
        if (webViewController != null) {
            webViewController.onFragmentResult(requestCode, resultCode, intent);
        }
    }
}
