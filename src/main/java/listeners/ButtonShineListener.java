/*
 * Restarts a view animation on a text view in an endless loop with a pause between passes; the
 * same animation must carry this listener, so that each end schedules the next start.
 */
package listeners;

import android.view.animation.Animation;
import android.widget.TextView;

/** Runs the shine over the offer button again a moment after each pass ends. */
public final class ButtonShineListener implements Animation.AnimationListener {

    public final TextView button;
    public final Animation animation;

    public ButtonShineListener(TextView button, Animation animation) {
        this.button = button;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation anim) {
    }

    @Override
    public void onAnimationEnd(Animation anim) {
        // Posting through the button delays each restart by 1500 ms and runs it on the UI thread.
        // The loop lasts only while the animation keeps this listener.
        button.postDelayed(() -> button.startAnimation(animation), 1500);
    }

    @Override
    public void onAnimationRepeat(Animation anim) {
    }
}
