/*
 * Runs one of three ad-signal steps chosen by selector, each casting the three untyped constructor
 * arguments to the types that case needs. Case 0 records the incoming bq0 in a one-element array,
 * which DispatchTask case 0 later reads, then builds a JSON object of view signals and returns
 * result.a(key, json). Case 1 forwards a non-null be0 to the cs1 and returns es1.u applied to the
 * stored future. Any other selector wraps the qd0.a result with es1.q.
 */
package app.tasks;

import android.content.Context;
import android.view.View;

import e5.n0_2;

import f6.b01;
import f6.be0;
import f6.bq0;
import f6.cs1;
import f6.dx;
import f6.ed1;
import f6.es1;
import f6.je0;
import f6.ls1;
import f6.qd0;
import f6.qr1;
import f6.wl;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdSignalTask implements qr1 {

    /**
     * Only 0 and 1 have their own case; every other value runs the default branch.
     */
    public final int selector;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    @Override
    public final ls1 d(Object input) throws JSONException {
        switch (selector) {
            case 0: {
                c_2 task = (c_2) primary;
                bq0[] results = (bq0[]) secondary;
                String key = (String) tertiary;
                bq0 result = (bq0) input;

                // Throws NullPointerException on a null task before anything is written to the
                // array.
                task.getClass();
                // Slot 0 is shared with whoever holds the same array, so the result is visible
                // once this returns.
                results[0] = result;

                Context context = task.v;

                dx signalData = task.B;
                Map map = signalData.u;
                // The same map is passed as both the second and third argument.
                JSONObject assetViewSignal = n0_2.c(context, map, map, signalData.t, null);
                JSONObject adViewSignal = n0_2.f(task.v, task.B.t);
                JSONObject scrollViewSignal = n0_2.e(task.B.t);
                JSONObject lockScreenSignal = n0_2.d(task.v, task.B.t);

                JSONObject json = new JSONObject();
                json.put("asset_view_signal", assetViewSignal);
                json.put("ad_view_signal", adViewSignal);
                json.put("scroll_view_signal", scrollViewSignal);
                json.put("lock_screen_signal", lockScreenSignal);

                // Calling equals on the literal means a null key simply skips the click signal.
                if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(key)) {
                    json.put("click_signal", n0_2.b(null, task.v, task.D, task.C));
                }

                return result.a(key, json);
            }
            case 1: {
                je0 task = (je0) primary;
                cs1 transformable = (cs1) secondary;
                ls1 signalFuture = (ls1) tertiary;
                be0 proxy = (be0) input;

                task.getClass();
                // A null proxy only skips the forwarding; the future is still returned.
                if (proxy != null) {
                    transformable.f(proxy);
                }

                // The duration comes from wl.a.d() cast to Long, so any other type there throws
                // ClassCastException.
                return es1.u(
                        signalFuture,
                        (Long) wl.a.d(),
                        TimeUnit.MILLISECONDS,
                        task.b
                );
            }
            default: {
                b01 task = (b01) primary;
                View view = (View) secondary;
                ed1 binder = (ed1) tertiary;

                return es1.q(qd0.a(task.a, view, binder));
            }
        }
    }

    /**
     * Selector comes last here, unlike its position among the fields.
     */
    public AdSignalTask(Object primary, Object secondary, Object tertiary, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
