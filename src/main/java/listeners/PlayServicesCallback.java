/*
 * Implements Kotlin's Function0 so that Kotlin callback APIs can call it from Java; invoke returns
 * Unit.INSTANCE, as the Kotlin function type requires.
 */
package listeners;

import com.zenderix.freewatchtube.Activities.FullScreenVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once Play services are found (variant 1 on opening the screen, 0 after the user fixed them):
 * the screen starts looking for Cast devices.
 */
public final class PlayServicesCallback implements Function0<Unit> {

    public final FullScreenVideoActivity activity;
    /**
     * variant only records which path created the callback; invoke does the same thing for both
     * values.
     */
    public final int variant;

    public PlayServicesCallback(FullScreenVideoActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Unit invoke() {
        activity.initChromecast();
        return Unit.INSTANCE;
    }
}
