/*
 * Gives every RecyclerView item 8 pixels on its left and right, so two neighbours in a row sit 16
 * pixels apart.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.left = 8;  // Horizontal spacing
        rect.right = 8; // Horizontal spacing
    }
}
