/*
 * Pads every RecyclerView item by 20 pixels left and right and 10 above and below, putting
 * neighbours 40 or 20 apart.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PaddedItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.left = 20;
        rect.top = 10;
        rect.right = 20;
        rect.bottom = 10;
    }
}
