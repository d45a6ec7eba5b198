/*
 * Holds the offer dialog's views: the close button, the promo action, the full and discounted
 * prices, the premium notes and the promo description. All are set once by the constructor and
 * stored without checks.
 */
package dialogbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/** The views of offer_dialog (the subscription screen's offer). */
public final class OfferDialogBinding {

    /**
     * root is typed as View even though the constructor receives a LinearLayout, so callers see
     * only View methods unless they cast.
     */
    public final View root;
    public final AppCompatImageView btnClose;
    public final TextView btnPromoAction;
    public final TextView discountPrice;
    /**
     * discountPrice and discountPrice1 are two separate TextViews, and both must be passed in.
     */
    public final TextView discountPrice1;
    public final TextView fullPrice;
    public final TextView fullPricePostFix;
    public final LinearLayout innerLayout;
    public final TextView mTvPremiumNotes;
    public final TextView tvPromoDescription;

    /**
     * Each argument is stored as passed. innerLayout is a separate argument from root, and the
     * constructor does not relate the two.
     */
    public OfferDialogBinding(LinearLayout root, AppCompatImageView btnClose, TextView btnPromoAction,
                                            TextView discountPrice, TextView discountPrice1, TextView fullPrice,
                                            TextView fullPricePostFix, LinearLayout innerLayout, TextView mTvPremiumNotes,
                                            TextView tvPromoDescription) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnPromoAction = btnPromoAction;
        this.discountPrice = discountPrice;
        this.discountPrice1 = discountPrice1;
        this.fullPrice = fullPrice;
        this.fullPricePostFix = fullPricePostFix;
        this.innerLayout = innerLayout;
        this.mTvPremiumNotes = mTvPremiumNotes;
        this.tvPromoDescription = tvPromoDescription;
    }
}
