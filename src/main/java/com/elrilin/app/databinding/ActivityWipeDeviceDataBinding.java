/*
 * Binds the activity_wipe_device_data layout to twenty typed fields besides its ConstraintLayout
 * root. The fields cover a button, cards, images, nested layouts, a PinView, text views, and two
 * included sub-layouts held as their own binding objects. The inflate overloads build the view
 * tree and pass its root to bind. bind checks all twenty children in the same order as the
 * constructor parameters and then builds the instance. A missing child makes bind throw a
 * NullPointerException naming its id. A child whose class differs from its field type fails at the
 * cast in bind.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivityWipeDeviceDataBinding implements ViewBinding {

    // Root of the bound tree and the value getRoot returns; every other field was found beneath
    // it.
    @NonNull
    public final ConstraintLayout rootView;

    public final AppCompatButton btnContinue;

    public final MaterialCardView cardFeature;

    public final MaterialCardView cardViewCode;

    public final ImageView imgBattery;

    public final ImageView imgFeatureClose;

    public final ImageView imgMobile;

    public final ImageView imgWarn;

    public final ConstraintLayout layoutDevice;

    public final ConstraintLayout layoutEnterCode;

    // Holds the binding built from the included toolbar view, not the view itself.
    public final ToolbarHeaderBinding layoutToolbar;

    public final LinearLayout lnBattery;

    public final PinView otpView;

    // Binding built from the view with resource id progress_view, so the id and the field name
    // differ.
    public final CustomProgressViewBinding progressView;

    public final LinearLayout spinnerMobileDevicesFilter;

    public final ArabicTextView tvError;

    public final ArabicTextView txtBatteryPercentage;

    public final ArabicTextView txtDeviceName;

    public final ArabicTextView txtEnterCode;

    public final ArabicTextView txtFeatureDescription;

    public final ArabicTextView txtStatus;

    // Parameters are positional, and several share a type: six ArabicTextView, four ImageView, two
    // MaterialCardView and two ConstraintLayout. Swapping two of the same type still compiles but
    // wires the wrong view to a field. bind passes them in declaration order, and nothing here
    // checks them.
    public ActivityWipeDeviceDataBinding(
                                          @NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatButton btnContinue,
                                          @NonNull MaterialCardView cardFeature,
                                          @NonNull MaterialCardView cardViewCode,
                                          @NonNull ImageView imgBattery,
                                          @NonNull ImageView imgFeatureClose,
                                          @NonNull ImageView imgMobile,
                                          @NonNull ImageView imgWarn,
                                          @NonNull ConstraintLayout layoutDevice,
                                          @NonNull ConstraintLayout layoutEnterCode,
                                          @NonNull ToolbarHeaderBinding layoutToolbar,
                                          @NonNull LinearLayout lnBattery,
                                          @NonNull PinView otpView,
                                          @NonNull CustomProgressViewBinding progressView,
                                          @NonNull LinearLayout spinnerMobileDevicesFilter,
                                          @NonNull ArabicTextView tvError,
                                          @NonNull ArabicTextView txtBatteryPercentage,
                                          @NonNull ArabicTextView txtDeviceName,
                                          @NonNull ArabicTextView txtEnterCode,
                                          @NonNull ArabicTextView txtFeatureDescription,
                                          @NonNull ArabicTextView txtStatus) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.cardFeature = cardFeature;
        this.cardViewCode = cardViewCode;
        this.imgBattery = imgBattery;
        this.imgFeatureClose = imgFeatureClose;
        this.imgMobile = imgMobile;
        this.imgWarn = imgWarn;
        this.layoutDevice = layoutDevice;
        this.layoutEnterCode = layoutEnterCode;
        this.layoutToolbar = layoutToolbar;
        this.lnBattery = lnBattery;
        this.otpView = otpView;
        this.progressView = progressView;
        this.spinnerMobileDevicesFilter = spinnerMobileDevicesFilter;
        this.tvError = tvError;
        this.txtBatteryPercentage = txtBatteryPercentage;
        this.txtDeviceName = txtDeviceName;
        this.txtEnterCode = txtEnterCode;
        this.txtFeatureDescription = txtFeatureDescription;
        this.txtStatus = txtStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWipeDeviceDataBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give back a detached root whose layout attributes are not
        // applied; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWipeDeviceDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, is returned and reaches
        // bind. The optional addView then attaches it only on request.
        View root = inflater.inflate(R.layout.activity_wipe_device_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWipeDeviceDataBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Every lookup sets id first, so a break leaves id naming the first missing view, and
        // nothing after it is searched. For example, if the first nine views are found and
        // layoutToolbar is missing, the message names layoutToolbar, and the ten views after it
        // are never looked up. The code after this block runs only when a break happens, because
        // success returns from inside it.
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.cardFeature;
            MaterialCardView cardFeature = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardFeature == null) {
                break missingId;
            }

            id = R.id.cardViewCode;
            MaterialCardView cardViewCode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewCode == null) {
                break missingId;
            }

            id = R.id.imgBattery;
            ImageView imgBattery = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgBattery == null) {
                break missingId;
            }

            id = R.id.imgFeatureClose;
            ImageView imgFeatureClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgFeatureClose == null) {
                break missingId;
            }

            id = R.id.imgMobile;
            ImageView imgMobile = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgMobile == null) {
                break missingId;
            }

            id = R.id.imgWarn;
            ImageView imgWarn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgWarn == null) {
                break missingId;
            }

            id = R.id.layoutDevice;
            ConstraintLayout layoutDevice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDevice == null) {
                break missingId;
            }

            id = R.id.layoutEnterCode;
            ConstraintLayout layoutEnterCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEnterCode == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            // Kept as a plain View and null-checked before it is wrapped, so
            // ToolbarHeaderBinding.bind never receives null.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            // Runs as soon as the toolbar view is found, so any failure inside it comes before the
            // remaining lookups.
            ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

            id = R.id.lnBattery;
            LinearLayout lnBattery = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lnBattery == null) {
                break missingId;
            }

            id = R.id.otpView;
            PinView otpView = (PinView) ViewBindings.findChildViewById(rootView, id);
            if (otpView == null) {
                break missingId;
            }

            id = R.id.progress_view;
            View progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            // Built before the later lookups, so its result exists even if a later view turns out
            // to be missing and the whole bind fails.
            CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

            id = R.id.spinnerMobileDevicesFilter;
            LinearLayout spinnerMobileDevicesFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (spinnerMobileDevicesFilter == null) {
                break missingId;
            }

            id = R.id.tvError;
            ArabicTextView tvError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.txtBatteryPercentage;
            ArabicTextView txtBatteryPercentage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtBatteryPercentage == null) {
                break missingId;
            }

            id = R.id.txtDeviceName;
            ArabicTextView txtDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDeviceName == null) {
                break missingId;
            }

            id = R.id.txtEnterCode;
            ArabicTextView txtEnterCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEnterCode == null) {
                break missingId;
            }

            id = R.id.txtFeatureDescription;
            ArabicTextView txtFeatureDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFeatureDescription == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            ArabicTextView txtStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
            // The arguments must follow the constructor's parameter order exactly.
            return new ActivityWipeDeviceDataBinding((ConstraintLayout) rootView, btnContinue,
                    cardFeature, cardViewCode, imgBattery, imgFeatureClose, imgMobile, imgWarn,
                    layoutDevice, layoutEnterCode, binding_layoutToolbar, lnBattery, otpView,
                    binding_progressView, spinnerMobileDevicesFilter, tvError, txtBatteryPercentage,
                    txtDeviceName, txtEnterCode, txtFeatureDescription, txtStatus);
        }
        // Turns the numeric id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
