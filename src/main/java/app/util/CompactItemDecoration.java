package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CompactItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Left and top are larger than right and bottom, so neighbouring items sit 15 apart either
     * way.
     */
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.left = 10;  // Adjust the left space
        rect.top = 10;  // Adjust the top space
        rect.right = 5; // Adjust the right space
        rect.bottom = 5; // Adjust the bottom space
    }
}
