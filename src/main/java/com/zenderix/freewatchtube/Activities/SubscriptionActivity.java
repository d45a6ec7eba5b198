/*
 * Shows a premium subscription screen and drives Google Play Billing purchases for it. onCreate
 * inflates the layout, stops with an exception naming the first required view that is missing,
 * reads the ad-free flag from shared preferences, builds an info popup, styles the screen and
 * attaches listeners. Each onResume builds a fresh BillingClient with this activity as its
 * purchase listener and starts a connection that a BillingCallback handles. launchPurchase opens
 * the billing flow for one offer of the loaded product details, and onPurchasesUpdated then
 * acknowledges new purchases or records a cancel or an already-owned result. The activity passes
 * itself to every listener and callback it creates.
 */
package com.zenderix.freewatchtube.Activities;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenderix.freewatchtube.R;

import dialogbinding.OfferDialogBinding;

import java.util.List;

import listeners.BillingCallback;
import listeners.ButtonShineListener;
import listeners.LinkClickListener;
import listeners.OfferCancelListener;
import listeners.RestorePurchaseListener;
import listeners.SubscriptionClickListener;

import views.ViewUtils;

import activitybinding.ActivitySubscriptionBinding;

import popupbinding.DialogSubscriptionInfoBinding;

import texteffects.TextEffects;

public class SubscriptionActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Set in onCreate and cleared by exitApp. launchPurchase uses it as the Activity for the
     * billing flow, and onResume and onCreate use it as a Context, so it must be set before either
     * of those runs.
     */
    public static SubscriptionActivity instance;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Becomes true the first time onPurchasesUpdated receives ITEM_ALREADY_OWNED. Nothing in this
     * class sets it back to false.
     */
    public boolean alreadyOwned = false;
    /**
     * Becomes true once onPurchasesUpdated receives USER_CANCELED, and stays true after that.
     */
    public boolean userCanceled = false;
    public SharedPreferences prefs;
    /**
     * onBackPressed shows the offer dialog only while this is false, showOffer is true and adFree
     * is false.
     */
    public boolean offerShown = false;
    public boolean showOffer = false;
    public AppEventsLogger eventLogger;
    public Dialog offerDialog;
    /**
     * Shown with strike-through in the offer dialog. The empty default leaves that price view
     * blank.
     */
    public String fullPriceText = "";
    public String discountPriceText = "";
    public boolean pendingFlag = false;
    public PopupWindow popupWindow;
    /**
     * launchPurchase reads the subscription offers from this. While it is null, a purchase attempt
     * restarts the billing connection instead of opening a flow.
     */
    public ProductDetails productDetails;
    /**
     * Loaded from "adFreeKey" in onCreate. It decides whether the continue button or the
     * cancel-premium button is visible.
     */
    public boolean adFree = false;
    public ActivitySubscriptionBinding binding;
    public BillingClient billingClient;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Defaults to false. While it is false, launchPurchase only restarts the billing connection.
     */
    public boolean billingAvailable;

    /**
     * Finishes and removes each activity that is tracked through a static instance, and clears
     * those references so no stale activity stays reachable. It then sends the task to the back
     * and ends the process.
     */
    public static void exitApp(SubscriptionActivity context) {
        if (MainActivity.instance != null) {
            MainActivity.instance.finish();
            MainActivity.instance.finishAndRemoveTask();
            MainActivity.instance = null;
        }
        if (MovieDetailsActivity.instance != null) {
            MovieDetailsActivity.instance.finish();
            MovieDetailsActivity.instance.finishAndRemoveTask();
            MovieDetailsActivity.instance = null;
        }
        if (SubscriptionActivity.instance != null) {
            SubscriptionActivity.instance.finish();
            SubscriptionActivity.instance.finishAndRemoveTask();
            SubscriptionActivity.instance = null;
        }
        // The activity moves to the back before the process is killed, so the user does not see it
        // close frame by frame.
        context.moveTaskToBack(true);
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
        System.exit(0);

        context.finishAndRemoveTask();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * planNumber indexes the product's subscription offer list. For example, 0 takes the first
     * offer's token and 1 takes the second. If the index is out of range or the offer list is
     * missing, an exception is thrown, and the inner catch prints it.
     */
    public final void launchPurchase(int planNumber) {
        try {
            if (billingAvailable) {
                try {
                    if (productDetails != null) {
                        // The returned result only says whether the flow could start. The purchase
                        // outcome arrives later in onPurchasesUpdated, because onResume registered
                        // this activity as the client's listener.
                        final BillingResult billingResult = billingClient.launchBillingFlow(instance, BillingFlowParams.newBuilder().setProductDetailsParamsList(ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken((productDetails.getSubscriptionOfferDetails().get(planNumber)).getOfferToken())
                                        .build()))
                                .build());
                        Log.e("responseCode", billingResult.getResponseCode() + "==========>");
                        int responseCode = billingResult.getResponseCode();

                    } else {
                        // Product details are not loaded yet, so a new connection is started with
                        // a BillingCallback instead of a purchase.
                        billingClient.startConnection(new BillingCallback(this));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                billingClient.startConnection(new BillingCallback(this));
            }
        } catch (NoClassDefFoundError e) {
            Log.e("BillingError", "Missing billing class: " + e.getMessage());
        }
    }

    /**
     * Keeps the two action buttons in line with adFree. The Handlers are created on the calling
     * thread, which is the main thread when onResume calls this method.
     */
    public final void updateViews() {
        if (adFree) {
            // The switch to the cancel-premium state happens after a 500 ms delay, not at once.
            new Handler().postDelayed(() -> {
                binding.mRlContinue.setVisibility(View.GONE);
                binding.mRlCancelPremium.setVisibility(View.VISIBLE);
            }, 500);
        } else {
            binding.mRlContinue.setVisibility(View.VISIBLE);
            binding.mRlCancelPremium.setVisibility(View.GONE);
            // Sets the non-premium state twice: once now and once after 500 ms. If an earlier call
            // posted the delayed ad-free switch, this later runnable runs after it and restores
            // the continue button.
            new Handler().postDelayed(() -> {
                binding.mRlContinue.setVisibility(View.VISIBLE);
                binding.mRlCancelPremium.setVisibility(View.GONE);

            }, 500);
        }
    }

    /**
     * Back first closes the info popup if it is open. Otherwise it shows the one-time offer dialog
     * when its conditions hold, or finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        // popupWindow is created in onCreate, so this relies on onCreate having finished.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            if (!adFree && offerShown == false && showOffer == true) {

                // Each lookup in the labeled block records its ID in missingId before checking for
                // null. A null result breaks out to the throw below, which names that ID.
                View view = getLayoutInflater().inflate(R.layout.offer_dialog, null, false);
                // Bind the offer dialog's views; the first missing one is reported by its resource name.
                int missingId = R.id.btn_close;
                bindOfferViews:
                {
                    AppCompatImageView btnClose = (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.btn_close);
                    if (btnClose == null) {
                        break bindOfferViews;
                    }
                    missingId = R.id.btn_promo_action;
                    TextView btnPromoAction = (TextView) ViewUtils.findChildViewById(view, R.id.btn_promo_action);
                    if (btnPromoAction == null) {
                        break bindOfferViews;
                    }
                    missingId = R.id.discountPrice;
                    TextView discountPrice = (TextView) ViewUtils.findChildViewById(view, R.id.discountPrice);
                    if (discountPrice == null) {
                        break bindOfferViews;
                    }
                    missingId = R.id.discountPrice1;
                    TextView discountPrice1 = (TextView) ViewUtils.findChildViewById(view, R.id.discountPrice1);
                    if (discountPrice1 == null) {
                        break bindOfferViews;
                    }
                    missingId = R.id.fullPrice;
                    TextView fullPrice = (TextView) ViewUtils.findChildViewById(view, R.id.fullPrice);
                    if (fullPrice == null) {
                        break bindOfferViews;
                    }
                    missingId = R.id.fullPricePostFix;
                    TextView fullPricePostFix = (TextView) ViewUtils.findChildViewById(view, R.id.fullPricePostFix);
                    if (fullPricePostFix == null) {
                        break bindOfferViews;
                    }
                    missingId = R.id.innerLayout;
                    LinearLayout innerLayout = (LinearLayout) ViewUtils.findChildViewById(view, R.id.innerLayout);
                    if (innerLayout == null) {
                        break bindOfferViews;
                    }
                    missingId = R.id.mTvPremiumNotes;
                    TextView premiumNotes = (TextView) ViewUtils.findChildViewById(view, R.id.mTvPremiumNotes);
                    if (premiumNotes == null) {
                        break bindOfferViews;
                    }
                    missingId = R.id.tv_promo_description;
                    TextView promoDescription = (TextView) ViewUtils.findChildViewById(view, R.id.tv_promo_description);
                    if (promoDescription == null) {
                        break bindOfferViews;
                    }

                    OfferDialogBinding binding = new OfferDialogBinding((LinearLayout) view,
                            btnClose, btnPromoAction, discountPrice, discountPrice1, fullPrice, fullPricePostFix,
                            innerLayout, premiumNotes, promoDescription);

                    // A new Dialog is built every time the offer is shown. It replaces any earlier
                    // one held in offerDialog.
                    offerDialog = new Dialog(this);

                    if (offerDialog.getWindow() != null) {
                        offerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    // The no-title feature must be requested before setContentView, or the window
                    // throws.
                    this.offerDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

                    this.offerDialog.setContentView((LinearLayout) binding.root);


                    this.offerDialog.setCancelable(true);
                    // Back still cancels the dialog, which triggers OfferCancelListener, but a
                    // touch outside the dialog does not close it.
                    this.offerDialog.setCanceledOnTouchOutside(false);
                    offerDialog.show();


                    // These lookups run on the dialog's content, which is the binding root. They
                    // return the same views the binding holds.
                    TextView mBtnPromoAction = offerDialog.findViewById(R.id.btn_promo_action);
                    AppCompatImageView mImgClose = offerDialog.findViewById(R.id.btn_close);

                    TextView mTvFullPrice = offerDialog.findViewById(R.id.fullPrice);
                    TextView mTvFullPricePostFix = offerDialog.findViewById(R.id.fullPricePostFix);
                    TextView mTvDiscountedPrice = offerDialog.findViewById(R.id.discountPrice);
                    TextView mTvDiscountedPrice2 = offerDialog.findViewById(R.id.discountPrice1);


                    // fullPriceText and discountPriceText are filled in from elsewhere. With the
                    // empty defaults, the dialog shows blank prices.
                    mTvFullPrice.setText("" + fullPriceText);
                    // The strike-through flag is ORed into the existing paint flags, so other
                    // flags stay set.
                    mTvFullPrice.setPaintFlags(mTvFullPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // The postfix keeps its text from the layout and only gains the
                    // strike-through.
                    mTvFullPricePostFix.setPaintFlags(mTvFullPricePostFix.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mTvDiscountedPrice.setText("" + discountPriceText);
                    TextEffects.applyEffect(mTvDiscountedPrice);

                    TextEffects.applyEffect(mTvDiscountedPrice2);


                    Animation myanim = AnimationUtils.loadAnimation(SubscriptionActivity.this, R.anim.button_shine);

                    // ButtonShineListener receives both the button and the animation.
                    myanim.setAnimationListener(new ButtonShineListener(mBtnPromoAction, myanim));
                    mBtnPromoAction.startAnimation(myanim);

                    // The integer tells SubscriptionClickListener which action to run. This class
                    // uses 0 and 1 for the offer's action and close buttons, and 2 to 4 for the
                    // back, continue and cancel-premium buttons.
                    mBtnPromoAction.setOnClickListener(new SubscriptionClickListener(SubscriptionActivity.this, 0));
                    mImgClose.setOnClickListener(new SubscriptionClickListener(SubscriptionActivity.this, 1));


                    offerDialog.setOnCancelListener(new OfferCancelListener(SubscriptionActivity.this));
                    // Returning here skips the missing-view throw, which is reached only through a
                    // break.
                    return;
                }
                // Reached only when a lookup broke out of the block. missingId then holds the
                // first ID that was not found.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

            } else {
                finish();
            }
        }
    }

    /**
     * Some views, such as the toolbar, mLl, mLl1 and the Lottie view, are only checked for
     * presence and are not passed to the binding. The same labeled-block pattern as in
     * onBackPressed names the first missing ID.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = getLayoutInflater().inflate(R.layout.activity_subscription, null, false);
        // Bind the screen's views; the first missing one is reported by its resource name.
        int missingId = R.id.mCustomToolbar;
        bindViews:
        {
            if ((RelativeLayout) ViewUtils.findChildViewById(contentView, R.id.mCustomToolbar) == null) {
                break bindViews;
            }
            missingId = R.id.mImgBack;
            AppCompatImageView imgBack = (AppCompatImageView) ViewUtils.findChildViewById(contentView, R.id.mImgBack);
            if (imgBack == null) {
                break bindViews;
            }
            missingId = R.id.mImgCancelNext;
            AppCompatImageView imgCancelNext = (AppCompatImageView) ViewUtils.findChildViewById(contentView, R.id.mImgCancelNext);
            if (imgCancelNext == null) {
                break bindViews;
            }
            missingId = R.id.mImgContinueNext;
            AppCompatImageView imgContinueNext = (AppCompatImageView) ViewUtils.findChildViewById(contentView, R.id.mImgContinueNext);
            if (imgContinueNext == null) {
                break bindViews;
            }
            missingId = R.id.mImgDiamondOffer;
            if ((ImageView) ViewUtils.findChildViewById(contentView, R.id.mImgDiamondOffer) == null) {
                break bindViews;
            }
            missingId = R.id.mLl;
            if ((LinearLayout) ViewUtils.findChildViewById(contentView, R.id.mLl) == null) {
                break bindViews;
            }
            missingId = R.id.mLl1;
            if ((LinearLayout) ViewUtils.findChildViewById(contentView, R.id.mLl1) == null) {
                break bindViews;
            }
            missingId = R.id.mLlAction;
            if ((LinearLayout) ViewUtils.findChildViewById(contentView, R.id.mLlAction) == null) {
                break bindViews;
            }
            missingId = R.id.mLottieView;
            if ((LottieAnimationView) ViewUtils.findChildViewById(contentView, R.id.mLottieView) == null) {
                break bindViews;
            }
            missingId = R.id.mRlCancelPremium;
            RelativeLayout rlCancelPremium = (RelativeLayout) ViewUtils.findChildViewById(contentView, R.id.mRlCancelPremium);
            if (rlCancelPremium == null) {
                break bindViews;
            }
            missingId = R.id.mRlContinue;
            LinearLayout rlContinue = (LinearLayout) ViewUtils.findChildViewById(contentView, R.id.mRlContinue);
            if (rlContinue == null) {
                break bindViews;
            }
            missingId = R.id.mRlValuePlanWithOffer;
            LinearLayout rlValuePlanWithOffer = (LinearLayout) ViewUtils.findChildViewById(contentView, R.id.mRlValuePlanWithOffer);
            if (rlValuePlanWithOffer == null) {
                break bindViews;
            }
            missingId = R.id.mTvFeature1;
            TextView tvFeature1 = (TextView) ViewUtils.findChildViewById(contentView, R.id.mTvFeature1);
            if (tvFeature1 == null) {
                break bindViews;
            }
            missingId = R.id.mTvFeature2;
            TextView tvFeature2 = (TextView) ViewUtils.findChildViewById(contentView, R.id.mTvFeature2);
            if (tvFeature2 == null) {
                break bindViews;
            }
            missingId = R.id.mTvFeature3;
            TextView tvFeature3 = (TextView) ViewUtils.findChildViewById(contentView, R.id.mTvFeature3);
            if (tvFeature3 == null) {
                break bindViews;
            }
            missingId = R.id.mTvFeature4;
            TextView tvFeature4 = (TextView) ViewUtils.findChildViewById(contentView, R.id.mTvFeature4);
            if (tvFeature4 == null) {
                break bindViews;
            }
            missingId = R.id.mTvGetPremium;
            TextView tvGetPremium = (TextView) ViewUtils.findChildViewById(contentView, R.id.mTvGetPremium);
            if (tvGetPremium == null) {
                break bindViews;
            }
            missingId = R.id.mTvPlan;
            TextView tvPlan = (TextView) ViewUtils.findChildViewById(contentView, R.id.mTvPlan);
            if (tvPlan == null) {
                break bindViews;
            }
            missingId = R.id.mTvPremiumNotes;
            TextView tvPremiumNotes = (TextView) ViewUtils.findChildViewById(contentView, R.id.mTvPremiumNotes);
            if (tvPremiumNotes == null) {
                break bindViews;
            }
            missingId = R.id.mTvValuePlanOffer;
            TextView tvValuePlanOffer = (TextView) ViewUtils.findChildViewById(contentView, R.id.mTvValuePlanOffer);
            if (tvValuePlanOffer == null) {
                break bindViews;
            }
            missingId = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(contentView, R.id.progressBar);
            if (progressBar == null) {
                break bindViews;
            }
            missingId = R.id.tvPrivacyPolicy;
            AppCompatTextView tvPrivacyPolicy = (AppCompatTextView) ViewUtils.findChildViewById(contentView, R.id.tvPrivacyPolicy);
            if (tvPrivacyPolicy == null) {
                break bindViews;
            }
            missingId = R.id.tvRestorePurchase;
            AppCompatTextView tvRestorePurchase = (AppCompatTextView) ViewUtils.findChildViewById(contentView, R.id.tvRestorePurchase);
            if (tvRestorePurchase == null) {
                break bindViews;
            }
            missingId = R.id.tv_terms;
            AppCompatTextView tvTerms = (AppCompatTextView) ViewUtils.findChildViewById(contentView, R.id.tv_terms);
            if (tvTerms == null) {
                break bindViews;
            }
            missingId = R.id.txtButtonText;
            TextView txtButtonText = (TextView) ViewUtils.findChildViewById(contentView, R.id.txtButtonText);
            if (txtButtonText == null) {
                break bindViews;
            }

            RelativeLayout rootLayout = (RelativeLayout) contentView;
            binding = new ActivitySubscriptionBinding(rootLayout, imgBack, imgCancelNext, imgContinueNext,
                    rlCancelPremium, rlContinue, rlValuePlanWithOffer, tvFeature1, tvFeature2,
                    tvFeature3, tvFeature4, tvGetPremium, tvPlan, tvPremiumNotes,
                    tvValuePlanOffer, progressBar, tvPrivacyPolicy, tvRestorePurchase, tvTerms,
                    txtButtonText);
            setContentView(rootLayout);

            // Set after setContentView and before the popup inflate below, which uses it as its
            // Context.
            instance = this;

            // When "adFreeKey" has never been written, the screen starts in the non-premium state.
            this.prefs = getSharedPreferences("MySharedPref1", MODE_PRIVATE);
            this.prefsEditor = prefs.edit();
            this.adFree = prefs.getBoolean("adFreeKey", false);


            // i tracks the first missing popup view in the same way missingId does for the screen.
            View view = LayoutInflater.from(instance).inflate(R.layout.dialog_subscription_info, null, false);
            int i = R.id.dialog_title;
            TextView mTvInfo = (TextView) ViewUtils.findChildViewById(view, R.id.dialog_title);
            if (mTvInfo != null) {
                i = R.id.mArrow;
                ImageView mImgArrow = (ImageView) ViewUtils.findChildViewById(view, R.id.mArrow);
                if (mImgArrow != null) {
                    RelativeLayout root = (RelativeLayout) new DialogSubscriptionInfoBinding((RelativeLayout) view, mTvInfo, mImgArrow, 24, 0).root;
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its
                    // content.
                    popupWindow = new PopupWindow(root, -2, -2);
                    // A background drawable is set together with outside-touchable, so a touch
                    // outside the popup dismisses it.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setTouchable(true);

                    // Gold gradient on the premium title
                    Shader textShader = new LinearGradient(1, 0, binding.mTvGetPremium.getWidth(), binding.mTvGetPremium.getTextSize(),
                            new int[]{
                                    Color.parseColor("#FFF7CA"),
                                    Color.parseColor("#FFB75E"),
                                    Color.parseColor("#ED8F03"),
                                    Color.parseColor("#C27400")
                            }, null, Shader.TileMode.CLAMP);
                    // positions is null, so the four colours are spread evenly along the gradient,
                    // and CLAMP repeats the end colours beyond it. The gradient's width is read
                    // from the title when this runs.
                    binding.mTvGetPremium.getPaint().setShader(textShader);
                    binding.mTvGetPremium.setTextColor(Color.parseColor("#C27400"));

                    // Selecting these text views lets marquee scrolling run, if the layout gives
                    // them marquee ellipsizing.
                    binding.mTvFeature1.setSelected(true);
                    binding.mTvGetPremium.setSelected(true);
                    binding.mTvFeature2.setSelected(true);
                    binding.mTvFeature3.setSelected(true);
                    binding.mTvFeature4.setSelected(true);

                    binding.mImgContinueNext.startAnimation(AnimationUtils.loadAnimation(this, R.anim.next_animation));
                    binding.mImgCancelNext.startAnimation(AnimationUtils.loadAnimation(this, R.anim.next_animation));

                    // The button state is set at once here. updateViews then repeats it, with its
                    // delays, on each onResume.
                    if (adFree) {
                        binding.mRlContinue.setVisibility(View.GONE);
                        binding.mRlCancelPremium.setVisibility(View.VISIBLE);
                    } else {
                        binding.mRlContinue.setVisibility(View.VISIBLE);
                        binding.mRlCancelPremium.setVisibility(View.GONE);
                    }

                    String message = (getResources().getString(R.string.subscription_on_google_play));
                    SpannableString spannableString = new SpannableString(message);
                    int colorCode = getResources().getColor(R.color.hint_color);
                    spannableString.setSpan(new ForegroundColorSpan(colorCode), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Html.fromHtml turns the anchor into a clickable link span after the
                    // cancellation text.
                    binding.mTvPremiumNotes.setText(Html.fromHtml((getResources().getString(R.string.you_can_cancel_your_subscription_at_any_time4)) + " <a href='https://play.google.com/store/account/subscriptions'> " + spannableString + "</a> "));

                    // Without LinkMovementMethod, the link span would not respond to taps.
                    binding.mTvPremiumNotes.setMovementMethod(LinkMovementMethod.getInstance());


                    // The privacy and terms listeners tell their links apart with 0 and 1.
                    binding.tvRestorePurchase.setOnClickListener(new RestorePurchaseListener(this));
                    binding.tvPrivacyPolicy.setOnClickListener(new LinkClickListener(this, 0));
                    binding.tvTerms.setOnClickListener(new LinkClickListener(this, 1));

                    binding.mImgBack.setOnClickListener(new SubscriptionClickListener(this, 2));
                    binding.mRlContinue.setOnClickListener(new SubscriptionClickListener(this, 3));
                    binding.mRlCancelPremium.setOnClickListener(new SubscriptionClickListener(this, 4));


                    firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                    eventLogger = AppEventsLogger.newLogger(this);
                    Bundle bundle = new Bundle();
                    bundle.putString("Page", "Subscription");
                    // A PageView event with Page=Subscription is logged every time the activity is
                    // created.
                    firebaseAnalytics.logEvent("PageView", bundle);

                    return;
                }
            }
            // Thrown when either popup view is missing. i names the one that was not found.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // Thrown when a screen view is missing. missingId names the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

    /**
     * Only a response of OK with a non-null list is processed. Each purchase that is PURCHASED and
     * not yet acknowledged is acknowledged. Pending purchases are skipped until they arrive again
     * as PURCHASED. Play refunds purchases that stay unacknowledged for three days.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
                        !purchase.isAcknowledged()) {

                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    // The acknowledgement result goes to a new BillingCallback for this activity.
                    BillingCallback billingCallback = new BillingCallback(this);
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingCallback);

                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle an error caused by a user cancelling the purchase flow.
            if (userCanceled == false) {
                userCanceled = true;
            }

        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // commit writes at once, so the next onCreate reads adFree as true. Neither the adFree
            // field nor the views change here.
            prefsEditor.putBoolean("adFreeKey", true).commit();
            if (alreadyOwned == false) {
                alreadyOwned = true;
            }
        }
    }

    /**
     * Builds a new BillingClient on every resume, then refreshes the buttons. onCreate runs before
     * this, so instance is already set.
     */
    @Override
    public final void onResume() {
        super.onResume();

        try {
            // setListener(this) sends every purchase result to onPurchasesUpdated.
            billingClient = BillingClient.newBuilder(instance).enablePendingPurchases().setListener(this).build();

            BillingCallback billingCallback = new BillingCallback(this);
            billingClient.startConnection(billingCallback);

        } catch (Exception e) {
            e.printStackTrace();

        }

        // Runs on every resume, so the buttons follow the current adFree value.
        updateViews();
    }


}
