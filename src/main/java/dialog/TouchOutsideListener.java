/*
 * Turns touches outside a dialog's content area into outside events for that dialog. The content
 * view's bounds, shifted by the insets given at construction, decide what counts as inside. An
 * inside touch returns false, so normal handling goes on.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    /**
     * Only the left and top of outsideBounds are kept, as offsets added to the content view's
     * position.
     */
    public TouchOutsideListener(Dialog dialog, Rect outsideBounds) {
        this.dialog = dialog;
        this.insetLeft = outsideBounds.left;
        this.insetTop = outsideBounds.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // view must contain android.R.id.content; otherwise contentView is null and the next line
        // throws.
        View contentView = view.findViewById(android.R.id.content);
        int insetLeft = this.insetLeft;
        int left = contentView.getLeft() + insetLeft;
        // For example, content at left 0 with width 300 and a left inset of 24 gives left 24 and
        // right 324.
        int right = contentView.getWidth() + left;
        int insetTop = this.insetTop;
        int top = contentView.getTop() + insetTop;
        int bottom = contentView.getHeight() + top;
        if (new RectF(left, top, right, bottom).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // obtain makes a copy, so changing the action and location leaves the caller's event
        // unchanged.
        MotionEvent outsideEvent = MotionEvent.obtain(motionEvent);
        // ACTION_UP is turned into ACTION_OUTSIDE.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API 28 the event is sent as ACTION_DOWN one pixel past the touch slop above
        // and left of the origin, so it counts as out of bounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            int slop = this.touchSlop;
            // With a slop of 8 the location becomes (-9, -9).
            outsideEvent.setLocation(-slop - 1, (-slop) - 1);
        }
        view.performClick();
        // The dialog's result is returned, so its handling of the outside event decides whether
        // the touch is consumed.
        return this.dialog.onTouchEvent(outsideEvent);
    }
}
