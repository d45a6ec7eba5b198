/*
 * Holds a card view as the root of a layout, set once by the constructor.
 */
package app.ui4;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public final class CardRootBinding {
    @NonNull
    public final CardView rootView;

    public CardRootBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }
}
