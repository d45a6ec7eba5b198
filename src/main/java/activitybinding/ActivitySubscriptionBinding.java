/*
 * Gathers the twenty views of the subscription screen into one holder of final fields, so the
 * screen reaches each view directly instead of searching the layout. The constructor only stores
 * what it is given: it inflates nothing, finds nothing and checks nothing. Whoever builds it must
 * pass views already found in the layout, and a null shows up only later, as a
 * NullPointerException where that field is first used.
 */
package activitybinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** The views of activity_subscription. */
public final class ActivitySubscriptionBinding {

    public final RelativeLayout root;
    public final AppCompatImageView mImgBack;
    public final AppCompatImageView mImgCancelNext;
    public final AppCompatImageView mImgContinueNext;
    public final RelativeLayout mRlCancelPremium;
    /**
     * Despite the Rl prefix, mRlContinue and mRlValuePlanWithOffer are LinearLayouts; only
     * mRlCancelPremium is a RelativeLayout, so casts or layout params must follow the declared
     * types.
     */
    public final LinearLayout mRlContinue;
    public final LinearLayout mRlValuePlanWithOffer;
    public final TextView mTvFeature1;
    public final TextView mTvFeature2;
    public final TextView mTvFeature3;
    public final TextView mTvFeature4;
    public final TextView mTvGetPremium;
    public final TextView mTvPlan;
    public final TextView mTvPremiumNotes;
    public final TextView mTvValuePlanOffer;
    public final ProgressBar progressBar;
    public final AppCompatTextView tvPrivacyPolicy;
    public final AppCompatTextView tvRestorePurchase;
    public final AppCompatTextView tvTerms;
    /**
     * txtButtonText is a plain TextView, while the privacy, restore and terms links above it are
     * AppCompatTextViews.
     */
    public final TextView txtButtonText;

    /**
     * Arguments map to fields one for one, in the same order. Swapping two of the same type, such
     * as two of the four feature TextViews, still compiles but wires the wrong view.
     */
    public ActivitySubscriptionBinding(RelativeLayout root, AppCompatImageView mImgBack, AppCompatImageView mImgCancelNext,
                                       AppCompatImageView mImgContinueNext, RelativeLayout mRlCancelPremium,
                                       LinearLayout mRlContinue, LinearLayout mRlValuePlanWithOffer, TextView mTvFeature1,
                                       TextView mTvFeature2, TextView mTvFeature3, TextView mTvFeature4,
                                       TextView mTvGetPremium, TextView mTvPlan, TextView mTvPremiumNotes,
                                       TextView mTvValuePlanOffer, ProgressBar progressBar, AppCompatTextView tvPrivacyPolicy,
                                       AppCompatTextView tvRestorePurchase, AppCompatTextView tvTerms, TextView txtButtonText) {
        this.root = root;
        this.mImgBack = mImgBack;
        this.mImgCancelNext = mImgCancelNext;
        this.mImgContinueNext = mImgContinueNext;
        this.mRlCancelPremium = mRlCancelPremium;
        this.mRlContinue = mRlContinue;
        this.mRlValuePlanWithOffer = mRlValuePlanWithOffer;
        this.mTvFeature1 = mTvFeature1;
        this.mTvFeature2 = mTvFeature2;
        this.mTvFeature3 = mTvFeature3;
        this.mTvFeature4 = mTvFeature4;
        this.mTvGetPremium = mTvGetPremium;
        this.mTvPlan = mTvPlan;
        this.mTvPremiumNotes = mTvPremiumNotes;
        this.mTvValuePlanOffer = mTvValuePlanOffer;
        this.progressBar = progressBar;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvRestorePurchase = tvRestorePurchase;
        this.tvTerms = tvTerms;
        this.txtButtonText = txtButtonText;
    }
}
