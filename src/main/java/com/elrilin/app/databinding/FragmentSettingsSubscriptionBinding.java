/*
 * Binds the fragment_settings_subscription layout to typed references: one public final field for
 * each child view with an ID, plus the root ConstraintLayout. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated root straight to bind.
 * bind looks up all 58 child views one after another in a fixed order and casts each to its
 * declared type. It calls the constructor only once every lookup has returned a view. The first
 * lookup that returns null stops the chain, and the ID it was searching for becomes the
 * NullPointerException message; progress_view is passed on to CustomProgressViewBinding.bind, so
 * its field holds a binding rather than a view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds direct references to the views of one inflated hierarchy. bind guarantees that every field
 * is non-null, but the public constructor checks nothing, so that guarantee holds only for
 * instances built through bind.
 */
public final class FragmentSettingsSubscriptionBinding implements ViewBinding {
    /**
     * First view that bind looks up, so if it is absent the exception names this ID whatever else
     * is also absent. It is one of three MaterialCardView fields.
     */
    public final MaterialCardView cardModeFAdsPlan;
    /**
     * Second lookup in bind. The cast to MaterialCardView throws ClassCastException if the layout
     * gives this ID to a different kind of view, because bind checks only for null.
     */
    public final MaterialCardView cardView;
    /**
     * One of four child ConstraintLayout fields. It is distinct from rootView, which is the top of
     * the hierarchy and is never looked up by ID.
     */
    public final ConstraintLayout clMainLayout;
    /**
     * Looked up only after clMainLayout has been found, because bind checks views strictly in
     * declaration order.
     */
    public final ConstraintLayout clMainLayoutHardPaywall;
    /**
     * First of eight ImageView fields, which bind looks up fifth through twelfth.
     */
    public final ImageView imageAIPoweredDetection;
    public final ImageView imageReamTimeLocationTracking;
    public final ImageView imageSmartScreenshotCapture;
    public final ImageView imageSmartSocialMedia;
    public final ImageView imgMobile;
    /**
     * ivEight, ivFive and ivToday are cast only to ImageView, so the layout may use ImageView or
     * any subclass of it for these IDs.
     */
    public final ImageView ivEight;
    public final ImageView ivFive;
    public final ImageView ivToday;
    /**
     * First of six LinearLayout fields and the thirteenth lookup in bind.
     */
    public final LinearLayout lLCurrentView;
    public final LinearLayout lLCurrentViewHardPaywallTrial;
    public final LinearLayout lLDayOptions;
    /**
     * Declared and cast as ConstraintLayout. Changing this view's element type in the layout means
     * changing this field, the matching constructor parameter and the cast in bind together.
     */
    public final ConstraintLayout lLMainLayout;
    public final LinearLayout lLNewTypeCView;
    /**
     * A ConstraintLayout container bound separately from switchAutoRenew, so each can be shown,
     * hidden or changed through its own field.
     */
    public final ConstraintLayout layoutAutoRenew;
    public final LinearLayout layoutDiscount;
    /**
     * The only MaterialCardView among the layout-prefixed fields, and it is cast as one at its
     * lookup.
     */
    public final MaterialCardView layoutRenewal;
    public final LinearLayout layoutTransaction;
    /**
     * A nested binding rather than a view, built by CustomProgressViewBinding.bind from the view
     * with ID progress_view. The field name and the ID are spelled differently, so a search for
     * one will not find the other.
     */
    public final CustomProgressViewBinding progressView;
    /**
     * The view passed to bind, cast to ConstraintLayout and returned by getRoot. It is the only
     * field that is not found through an ID lookup.
     */
    public final ConstraintLayout rootView;
    /**
     * The only ScrollView, looked up right after the nested progress binding has been built.
     */
    public final ScrollView scrollView;
    /**
     * Declared as ProgressBar, so only ProgressBar methods can be reached through it without a
     * further cast, whatever subclass the layout uses.
     */
    public final ProgressBar seekBarLocationRange;
    /**
     * Second ProgressBar field, looked up immediately after seekBarLocationRange.
     */
    public final ProgressBar seekBarTrialB;
    /**
     * The only SwitchCompat field; its checked state and listeners are reached through this
     * reference.
     */
    public final SwitchCompat switchAutoRenew;
    /**
     * First of six plain TextView fields, all of which bind looks up before any ArabicTextView
     * field.
     */
    public final TextView tvDayEightExpiry;
    public final TextView tvDayEightReminderDes;
    public final TextView tvDayFiveReminder;
    public final TextView tvDayFiveReminderDes;
    public final TextView tvTrialStart;
    public final TextView tvTrialStartDes;
    /**
     * First of twenty-four ArabicTextView fields. Each lookup casts to that class, so the layout
     * must use that class or a subclass of it for these IDs.
     */
    public final ArabicTextView txtAIPoweredDetection;
    public final ArabicTextView txtAutoRenew;
    /**
     * txtBullet1 to txtBullet3 are three separate fields looked up in numeric order, not an array.
     * Adding a fourth needs a new field, a constructor parameter, an assignment, a lookup and a
     * constructor argument.
     */
    public final ArabicTextView txtBullet1;
    public final ArabicTextView txtBullet2;
    public final ArabicTextView txtBullet3;
    /**
     * This field and txtCreditLeftValue, like the Date, Discount, EndDate and TransactionCode
     * pairs, are bound as two independent fields with adjacent lookups.
     */
    public final ArabicTextView txtCreditLeft;
    public final ArabicTextView txtCreditLeftValue;
    public final ArabicTextView txtDate;
    public final ArabicTextView txtDateValue;
    public final ArabicTextView txtDiscount;
    public final ArabicTextView txtDiscountValue;
    public final ArabicTextView txtEndDate;
    public final ArabicTextView txtEndDateValue;
    public final ArabicTextView txtExploreMoreFeaturesLike;
    public final ArabicTextView txtFreePlanTitle;
    public final ArabicTextView txtLeftSubscriptionTime;
    public final ArabicTextView txtPlan;
    public final ArabicTextView txtPlanName;
    public final ArabicTextView txtPlanNameTrialActiveExpires;
    public final ArabicTextView txtReamTimeLocationTracking;
    public final ArabicTextView txtSmartScreenshotCapture;
    public final ArabicTextView txtSmartSocialMedia;
    /**
     * txtTransactionCode and txtTransactionCodeValue are the last two ArabicTextView lookups in
     * bind.
     */
    public final ArabicTextView txtTransactionCode;
    public final ArabicTextView txtTransactionCodeValue;
    /**
     * Bound as a plain View with no cast, so a view of any class in the layout satisfies this
     * lookup.
     */
    public final View viewLine;
    /**
     * Last field and last lookup; bind calls the constructor only when this view is found.
     */
    public final View viewLineTrial;

    /**
     * Stores each argument in the field of the same name, with no null or type checks. bind is the
     * path that guarantees all fifty-nine arguments are non-null, so a direct caller must give the
     * same guarantee. Many parameters share a type, so two swapped arguments of the same type
     * would compile and bind the wrong views without any error.
     */
    public FragmentSettingsSubscriptionBinding(ConstraintLayout rootView, MaterialCardView cardModeFAdsPlan, MaterialCardView cardView, ConstraintLayout clMainLayout, ConstraintLayout clMainLayoutHardPaywall, ImageView imageAIPoweredDetection, ImageView imageReamTimeLocationTracking, ImageView imageSmartScreenshotCapture, ImageView imageSmartSocialMedia, ImageView imgMobile, ImageView ivEight, ImageView ivFive, ImageView ivToday, LinearLayout lLCurrentView, LinearLayout lLCurrentViewHardPaywallTrial, LinearLayout lLDayOptions, ConstraintLayout lLMainLayout, LinearLayout lLNewTypeCView, ConstraintLayout layoutAutoRenew, LinearLayout layoutDiscount, MaterialCardView layoutRenewal, LinearLayout layoutTransaction, CustomProgressViewBinding progressView, ScrollView scrollView, ProgressBar seekBarLocationRange, ProgressBar seekBarTrialB, SwitchCompat switchAutoRenew, TextView tvDayEightExpiry, TextView tvDayEightReminderDes, TextView tvDayFiveReminder, TextView tvDayFiveReminderDes, TextView tvTrialStart, TextView tvTrialStartDes, ArabicTextView txtAIPoweredDetection, ArabicTextView txtAutoRenew, ArabicTextView txtBullet1, ArabicTextView txtBullet2, ArabicTextView txtBullet3, ArabicTextView txtCreditLeft, ArabicTextView txtCreditLeftValue, ArabicTextView txtDate, ArabicTextView txtDateValue, ArabicTextView txtDiscount, ArabicTextView txtDiscountValue, ArabicTextView txtEndDate, ArabicTextView txtEndDateValue, ArabicTextView txtExploreMoreFeaturesLike, ArabicTextView txtFreePlanTitle, ArabicTextView txtLeftSubscriptionTime, ArabicTextView txtPlan, ArabicTextView txtPlanName, ArabicTextView txtPlanNameTrialActiveExpires, ArabicTextView txtReamTimeLocationTracking, ArabicTextView txtSmartScreenshotCapture, ArabicTextView txtSmartSocialMedia, ArabicTextView txtTransactionCode, ArabicTextView txtTransactionCodeValue, View viewLine, View viewLineTrial) {
        // rootView is assigned first, but every field is final and the constructor does nothing
        // else, so the order of these assignments has no effect.
        this.rootView = rootView;
        this.cardModeFAdsPlan = cardModeFAdsPlan;
        this.cardView = cardView;
        this.clMainLayout = clMainLayout;
        this.clMainLayoutHardPaywall = clMainLayoutHardPaywall;
        this.imageAIPoweredDetection = imageAIPoweredDetection;
        this.imageReamTimeLocationTracking = imageReamTimeLocationTracking;
        this.imageSmartScreenshotCapture = imageSmartScreenshotCapture;
        this.imageSmartSocialMedia = imageSmartSocialMedia;
        this.imgMobile = imgMobile;
        this.ivEight = ivEight;
        this.ivFive = ivFive;
        this.ivToday = ivToday;
        this.lLCurrentView = lLCurrentView;
        this.lLCurrentViewHardPaywallTrial = lLCurrentViewHardPaywallTrial;
        this.lLDayOptions = lLDayOptions;
        this.lLMainLayout = lLMainLayout;
        this.lLNewTypeCView = lLNewTypeCView;
        this.layoutAutoRenew = layoutAutoRenew;
        this.layoutDiscount = layoutDiscount;
        this.layoutRenewal = layoutRenewal;
        this.layoutTransaction = layoutTransaction;
        // Receives the nested binding that bind built from progress_view, not the raw view found
        // under that ID.
        this.progressView = progressView;
        this.scrollView = scrollView;
        this.seekBarLocationRange = seekBarLocationRange;
        this.seekBarTrialB = seekBarTrialB;
        this.switchAutoRenew = switchAutoRenew;
        this.tvDayEightExpiry = tvDayEightExpiry;
        this.tvDayEightReminderDes = tvDayEightReminderDes;
        this.tvDayFiveReminder = tvDayFiveReminder;
        this.tvDayFiveReminderDes = tvDayFiveReminderDes;
        this.tvTrialStart = tvTrialStart;
        this.tvTrialStartDes = tvTrialStartDes;
        this.txtAIPoweredDetection = txtAIPoweredDetection;
        this.txtAutoRenew = txtAutoRenew;
        this.txtBullet1 = txtBullet1;
        this.txtBullet2 = txtBullet2;
        this.txtBullet3 = txtBullet3;
        this.txtCreditLeft = txtCreditLeft;
        this.txtCreditLeftValue = txtCreditLeftValue;
        this.txtDate = txtDate;
        this.txtDateValue = txtDateValue;
        this.txtDiscount = txtDiscount;
        this.txtDiscountValue = txtDiscountValue;
        this.txtEndDate = txtEndDate;
        this.txtEndDateValue = txtEndDateValue;
        this.txtExploreMoreFeaturesLike = txtExploreMoreFeaturesLike;
        this.txtFreePlanTitle = txtFreePlanTitle;
        this.txtLeftSubscriptionTime = txtLeftSubscriptionTime;
        this.txtPlan = txtPlan;
        this.txtPlanName = txtPlanName;
        this.txtPlanNameTrialActiveExpires = txtPlanNameTrialActiveExpires;
        this.txtReamTimeLocationTracking = txtReamTimeLocationTracking;
        this.txtSmartScreenshotCapture = txtSmartScreenshotCapture;
        this.txtSmartSocialMedia = txtSmartSocialMedia;
        this.txtTransactionCode = txtTransactionCode;
        this.txtTransactionCodeValue = txtTransactionCodeValue;
        this.viewLine = viewLine;
        // Last assignment. After the constructor returns, the object never changes, because every
        // field is final.
        this.viewLineTrial = viewLineTrial;
    }

    /**
     * Returns the same ConstraintLayout that was passed to bind. It uses a covariant return
     * narrower than ViewBinding's View, so callers get ConstraintLayout methods without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false). With no parent, the inflated root gets no
     * layout parameters from its XML layout attributes, and it is attached to nothing until the
     * caller adds it somewhere.
     */
    public static FragmentSettingsSubscriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When parent is given, the inflater uses it to build the
     * root's layout parameters even if attachToParent is false. If attachToParent is true, parent
     * must not be null, or the addView call throws NullPointerException.
     */
    public static FragmentSettingsSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot so that inflate returns the layout's own root.
        // Passing true would make inflate return parent, and bind would then receive parent
        // instead of the inflated root.
        View root = inflater.inflate(R.layout.fragment_settings_subscription, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, keeps root pointing at the layout's own root view.
            // The view is added after parent's existing children and keeps the layout parameters
            // inflation gave it.
            parent.addView(root);
        }
        // Binding runs after any attach, so if bind throws for a missing view, the inflated root
        // has already been added to parent and stays there.
        return bind(root);
    }

    /**
     * Looks up every child beneath rootView by ID in field order and constructs the binding only
     * if all 58 are found; otherwise it throws NullPointerException naming the first ID not found.
     * rootView must be a ConstraintLayout, but that cast happens last, so a wrong root type
     * surfaces as ClassCastException only after every child lookup succeeds. Each call repeats
     * every search, so binding the same view twice yields a second object that holds the same
     * views.
     */
    public static FragmentSettingsSubscriptionBinding bind(View rootView) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.cardModeFAdsPlan;
        // Every lookup follows the same three steps: set id, search, and go one level deeper only
        // on a non-null result. For example, if this view is present but cardView is absent, id
        // has just become R.id.cardView when that search returns null. The null check then fails,
        // no later lookup runs, and control falls out of every block to the throw with that id.
        MaterialCardView cardModeFAdsPlan = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (cardModeFAdsPlan != null) {
            id = R.id.cardView;
            // Runs only after cardModeFAdsPlan has been found, so each lookup's position in this
            // chain decides which absent view gets reported.
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
                id = R.id.clMainLayout;
                // First child ConstraintLayout lookup. It is a separate view from the root
                // ConstraintLayout, which is never searched for by ID.
                ConstraintLayout clMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (clMainLayout != null) {
                    id = R.id.clMainLayoutHardPaywall;
                    ConstraintLayout clMainLayoutHardPaywall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clMainLayoutHardPaywall != null) {
                        id = R.id.imageAIPoweredDetection;
                        // Start of the eight ImageView lookups. If this ID belongs to, say, a
                        // TextView, the cast throws ClassCastException here rather than the
                        // missing-view exception, because only null is checked.
                        ImageView imageAIPoweredDetection = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageAIPoweredDetection != null) {
                            id = R.id.imageReamTimeLocationTracking;
                            ImageView imageReamTimeLocationTracking = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imageReamTimeLocationTracking != null) {
                                id = R.id.imageSmartScreenshotCapture;
                                ImageView imageSmartScreenshotCapture = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageSmartScreenshotCapture != null) {
                                    id = R.id.imageSmartSocialMedia;
                                    ImageView imageSmartSocialMedia = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (imageSmartSocialMedia != null) {
                                        id = R.id.imgMobile;
                                        ImageView imgMobile = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (imgMobile != null) {
                                            id = R.id.ivEight;
                                            // ivEight, ivFive and ivToday are looked up in that
                                            // order, not in any numeric order, so ivEight is
                                            // reported first if all three are absent.
                                            ImageView ivEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivEight != null) {
                                                id = R.id.ivFive;
                                                ImageView ivFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivFive != null) {
                                                    id = R.id.ivToday;
                                                    ImageView ivToday = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivToday != null) {
                                                        id = R.id.lLCurrentView;
                                                        // Start of the LinearLayout lookups. A layout that
                                                        // uses ConstraintLayout for this ID fails the cast
                                                        // even though the view is present.
                                                        LinearLayout lLCurrentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (lLCurrentView != null) {
                                                            id = R.id.lLCurrentViewHardPaywallTrial;
                                                            LinearLayout lLCurrentViewHardPaywallTrial = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (lLCurrentViewHardPaywallTrial != null) {
                                                                id = R.id.lLDayOptions;
                                                                LinearLayout lLDayOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (lLDayOptions != null) {
                                                                    id = R.id.lLMainLayout;
                                                                    // Cast to ConstraintLayout, so the layout must use
                                                                    // ConstraintLayout or a subclass for this ID,
                                                                    // although the lookups on either side of it are cast
                                                                    // to LinearLayout.
                                                                    ConstraintLayout lLMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (lLMainLayout != null) {
                                                                        id = R.id.lLNewTypeCView;
                                                                        LinearLayout lLNewTypeCView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (lLNewTypeCView != null) {
                                                                            id = R.id.layoutAutoRenew;
                                                                            // Cast to ConstraintLayout; switchAutoRenew is
                                                                            // looked up on its own much later, not through this
                                                                            // container.
                                                                            ConstraintLayout layoutAutoRenew = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (layoutAutoRenew != null) {
                                                                                id = R.id.layoutDiscount;
                                                                                LinearLayout layoutDiscount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (layoutDiscount != null) {
                                                                                    id = R.id.layoutRenewal;
                                                                                    // Cast to MaterialCardView, unlike the LinearLayout
                                                                                    // lookups just before and after it.
                                                                                    MaterialCardView layoutRenewal = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (layoutRenewal != null) {
                                                                                        id = R.id.layoutTransaction;
                                                                                        LinearLayout layoutTransaction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (layoutTransaction != null) {
                                                                                            // The ID is progress_view while the field is
                                                                                            // progressView. Renaming the ID in the layout means
                                                                                            // changing the R.id reference here, not the field
                                                                                            // name.
                                                                                            id = R.id.progress_view;
                                                                                            // Kept as a plain View with no cast. This method
                                                                                            // does nothing with it except pass it to the nested
                                                                                            // binding.
                                                                                            View progress_view = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (progress_view != null) {
                                                                                                // Binding the contents of progress_view is left to
                                                                                                // CustomProgressViewBinding. Nothing here catches
                                                                                                // what that call throws, so any exception propagates
                                                                                                // out of bind before scrollView or any later view is
                                                                                                // checked.
                                                                                                CustomProgressViewBinding binding_progress_view = CustomProgressViewBinding.bind(progress_view);
                                                                                                id = R.id.scrollView;
                                                                                                // The only ScrollView lookup; it runs only after the
                                                                                                // nested binding has been built without throwing.
                                                                                                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (scrollView != null) {
                                                                                                    id = R.id.seekBarLocationRange;
                                                                                                    // Cast to ProgressBar, so any ProgressBar subclass
                                                                                                    // in the layout passes this check.
                                                                                                    ProgressBar seekBarLocationRange = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (seekBarLocationRange != null) {
                                                                                                        id = R.id.seekBarTrialB;
                                                                                                        ProgressBar seekBarTrialB = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (seekBarTrialB != null) {
                                                                                                            id = R.id.switchAutoRenew;
                                                                                                            // Cast to the androidx SwitchCompat class. A
                                                                                                            // platform Switch under this ID is not a
                                                                                                            // SwitchCompat and would fail the cast with
                                                                                                            // ClassCastException.
                                                                                                            SwitchCompat switchAutoRenew = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (switchAutoRenew != null) {
                                                                                                                id = R.id.tvDayEightExpiry;
                                                                                                                // First of six TextView lookups, each of which
                                                                                                                // accepts TextView or any subclass of it.
                                                                                                                TextView tvDayEightExpiry = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvDayEightExpiry != null) {
                                                                                                                    id = R.id.tvDayEightReminderDes;
                                                                                                                    TextView tvDayEightReminderDes = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvDayEightReminderDes != null) {
                                                                                                                        id = R.id.tvDayFiveReminder;
                                                                                                                        TextView tvDayFiveReminder = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvDayFiveReminder != null) {
                                                                                                                            id = R.id.tvDayFiveReminderDes;
                                                                                                                            TextView tvDayFiveReminderDes = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvDayFiveReminderDes != null) {
                                                                                                                                id = R.id.tvTrialStart;
                                                                                                                                // tvTrialStart and tvTrialStartDes close the
                                                                                                                                // TextView run; everything after them up to viewLine
                                                                                                                                // is cast to ArabicTextView.
                                                                                                                                TextView tvTrialStart = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvTrialStart != null) {
                                                                                                                                    id = R.id.tvTrialStartDes;
                                                                                                                                    TextView tvTrialStartDes = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvTrialStartDes != null) {
                                                                                                                                        id = R.id.txtAIPoweredDetection;
                                                                                                                                        // Start of twenty-four consecutive ArabicTextView
                                                                                                                                        // casts. A view here that is neither ArabicTextView
                                                                                                                                        // nor a subclass of it fails with ClassCastException
                                                                                                                                        // before the null check runs.
                                                                                                                                        ArabicTextView txtAIPoweredDetection = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (txtAIPoweredDetection != null) {
                                                                                                                                            id = R.id.txtAutoRenew;
                                                                                                                                            ArabicTextView txtAutoRenew = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (txtAutoRenew != null) {
                                                                                                                                                id = R.id.txtBullet1;
                                                                                                                                                // The three bullet lookups run in order 1, 2, 3. If
                                                                                                                                                // txtBullet2 and txtBullet3 are both absent, only
                                                                                                                                                // txtBullet2 is reported, because the chain stops at
                                                                                                                                                // the first null.
                                                                                                                                                ArabicTextView txtBullet1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (txtBullet1 != null) {
                                                                                                                                                    id = R.id.txtBullet2;
                                                                                                                                                    ArabicTextView txtBullet2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (txtBullet2 != null) {
                                                                                                                                                        id = R.id.txtBullet3;
                                                                                                                                                        ArabicTextView txtBullet3 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (txtBullet3 != null) {
                                                                                                                                                            id = R.id.txtCreditLeft;
                                                                                                                                                            ArabicTextView txtCreditLeft = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (txtCreditLeft != null) {
                                                                                                                                                                id = R.id.txtCreditLeftValue;
                                                                                                                                                                // The value lookup always follows its partner's
                                                                                                                                                                // lookup, so if both are absent the exception names
                                                                                                                                                                // txtCreditLeft.
                                                                                                                                                                ArabicTextView txtCreditLeftValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (txtCreditLeftValue != null) {
                                                                                                                                                                    id = R.id.txtDate;
                                                                                                                                                                    ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (txtDate != null) {
                                                                                                                                                                        id = R.id.txtDateValue;
                                                                                                                                                                        // Found only after txtDate; a layout missing both
                                                                                                                                                                        // views reports txtDate.
                                                                                                                                                                        ArabicTextView txtDateValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (txtDateValue != null) {
                                                                                                                                                                            id = R.id.txtDiscount;
                                                                                                                                                                            ArabicTextView txtDiscount = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (txtDiscount != null) {
                                                                                                                                                                                id = R.id.txtDiscountValue;
                                                                                                                                                                                // Completes the discount pair. layoutDiscount, the
                                                                                                                                                                                // container looked up much earlier, is a separate
                                                                                                                                                                                // field.
                                                                                                                                                                                ArabicTextView txtDiscountValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (txtDiscountValue != null) {
                                                                                                                                                                                    id = R.id.txtEndDate;
                                                                                                                                                                                    ArabicTextView txtEndDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (txtEndDate != null) {
                                                                                                                                                                                        id = R.id.txtEndDateValue;
                                                                                                                                                                                        ArabicTextView txtEndDateValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (txtEndDateValue != null) {
                                                                                                                                                                                            id = R.id.txtExploreMoreFeaturesLike;
                                                                                                                                                                                            ArabicTextView txtExploreMoreFeaturesLike = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (txtExploreMoreFeaturesLike != null) {
                                                                                                                                                                                                id = R.id.txtFreePlanTitle;
                                                                                                                                                                                                ArabicTextView txtFreePlanTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (txtFreePlanTitle != null) {
                                                                                                                                                                                                    id = R.id.txtLeftSubscriptionTime;
                                                                                                                                                                                                    ArabicTextView txtLeftSubscriptionTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (txtLeftSubscriptionTime != null) {
                                                                                                                                                                                                        id = R.id.txtPlan;
                                                                                                                                                                                                        // txtPlan, txtPlanName and
                                                                                                                                                                                                        // txtPlanNameTrialActiveExpires are three separate
                                                                                                                                                                                                        // lookups in that order, each with its own null
                                                                                                                                                                                                        // check.
                                                                                                                                                                                                        ArabicTextView txtPlan = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (txtPlan != null) {
                                                                                                                                                                                                            id = R.id.txtPlanName;
                                                                                                                                                                                                            ArabicTextView txtPlanName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (txtPlanName != null) {
                                                                                                                                                                                                                id = R.id.txtPlanNameTrialActiveExpires;
                                                                                                                                                                                                                ArabicTextView txtPlanNameTrialActiveExpires = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (txtPlanNameTrialActiveExpires != null) {
                                                                                                                                                                                                                    id = R.id.txtReamTimeLocationTracking;
                                                                                                                                                                                                                    ArabicTextView txtReamTimeLocationTracking = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (txtReamTimeLocationTracking != null) {
                                                                                                                                                                                                                        id = R.id.txtSmartScreenshotCapture;
                                                                                                                                                                                                                        ArabicTextView txtSmartScreenshotCapture = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (txtSmartScreenshotCapture != null) {
                                                                                                                                                                                                                            id = R.id.txtSmartSocialMedia;
                                                                                                                                                                                                                            ArabicTextView txtSmartSocialMedia = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (txtSmartSocialMedia != null) {
                                                                                                                                                                                                                                id = R.id.txtTransactionCode;
                                                                                                                                                                                                                                ArabicTextView txtTransactionCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (txtTransactionCode != null) {
                                                                                                                                                                                                                                    id = R.id.txtTransactionCodeValue;
                                                                                                                                                                                                                                    // Last ArabicTextView lookup. Once it succeeds, only
                                                                                                                                                                                                                                    // the two plain View lookups remain.
                                                                                                                                                                                                                                    ArabicTextView txtTransactionCodeValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (txtTransactionCodeValue != null) {
                                                                                                                                                                                                                                        id = R.id.viewLine;
                                                                                                                                                                                                                                        // One of two uncast lookups; apart from
                                                                                                                                                                                                                                        // progress_view, these are the only results not cast
                                                                                                                                                                                                                                        // to a specific type.
                                                                                                                                                                                                                                        View viewLine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (viewLine != null) {
                                                                                                                                                                                                                                            id = R.id.viewLineTrial;
                                                                                                                                                                                                                                            // Final lookup. A null here leaves id at
                                                                                                                                                                                                                                            // R.id.viewLineTrial for the message, even though
                                                                                                                                                                                                                                            // all 57 earlier views were found.
                                                                                                                                                                                                                                            View viewLineTrial = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (viewLineTrial != null) {
                                                                                                                                                                                                                                                // Reached only when all 58 lookups have returned
                                                                                                                                                                                                                                                // non-null. The root cast here is the last step that
                                                                                                                                                                                                                                                // can throw, and the nested progress binding goes
                                                                                                                                                                                                                                                // into the progressView slot as the twenty-third of
                                                                                                                                                                                                                                                // fifty-nine arguments.
                                                                                                                                                                                                                                                return new FragmentSettingsSubscriptionBinding((ConstraintLayout) rootView, cardModeFAdsPlan, cardView, clMainLayout, clMainLayoutHardPaywall, imageAIPoweredDetection, imageReamTimeLocationTracking, imageSmartScreenshotCapture, imageSmartSocialMedia, imgMobile, ivEight, ivFive, ivToday, lLCurrentView, lLCurrentViewHardPaywallTrial, lLDayOptions, lLMainLayout, lLNewTypeCView, layoutAutoRenew, layoutDiscount, layoutRenewal, layoutTransaction, binding_progress_view, scrollView, seekBarLocationRange, seekBarTrialB, switchAutoRenew, tvDayEightExpiry, tvDayEightReminderDes, tvDayFiveReminder, tvDayFiveReminderDes, tvTrialStart, tvTrialStartDes, txtAIPoweredDetection, txtAutoRenew, txtBullet1, txtBullet2, txtBullet3, txtCreditLeft, txtCreditLeftValue, txtDate, txtDateValue, txtDiscount, txtDiscountValue, txtEndDate, txtEndDateValue, txtExploreMoreFeaturesLike, txtFreePlanTitle, txtLeftSubscriptionTime, txtPlan, txtPlanName, txtPlanNameTrialActiveExpires, txtReamTimeLocationTracking, txtSmartScreenshotCapture, txtSmartSocialMedia, txtTransactionCode, txtTransactionCodeValue, viewLine, viewLineTrial);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever null check failed, with id then holding the ID of
        // the first view not found. getResourceName turns it into a full name of the form
        // package:type/entry, for example a name ending in id/viewLineTrial when only the last
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name. Nothing built before the
        // throw is returned, including the nested progress binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
