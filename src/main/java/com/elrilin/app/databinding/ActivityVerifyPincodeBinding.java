/*
 * Keeps typed references to the views of the activity_verify_pincode layout, so callers reach each
 * view through a field instead of searching for it again. The inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind finds each required child by id
 * and wraps the two included sub-layouts in their own binding objects. It then builds the instance
 * through the constructor, and every field is final and set only once. If a required child is
 * absent, bind throws rather than return a partly filled binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public final class ActivityVerifyPincodeBinding implements ViewBinding {

    // Root of the bound tree; every other field refers to a view found beneath it, and getRoot
    // returns this same object.
    @NonNull
    public final ConstraintLayout rootView;

    public final AppCompatButton btnContinue;

    public final MaterialCardView cardViewCode;

    public final ConstraintLayout layoutEnterCode;

    // Holds the result of ToolbarHeaderBinding.bind on the included view, not the raw view, so the
    // toolbar's contents are reached through that object.
    public final ToolbarHeaderBinding layoutToolbar;

    public final PinView otpView;

    // Found under the resource id progress_view, so a search for the field name among the layout
    // ids will not find it.
    public final CustomProgressViewBinding progressView;

    public final ArabicTextView tvError;

    public final ArabicTextView txtCodeDescription;

    public final ArabicTextView txtEnterCode;

    // Stores the arguments exactly as given and checks none of them. @NonNull is only an
    // annotation, so the null checks that matter happen in bind before this is called.
    public ActivityVerifyPincodeBinding(
                                         @NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatButton btnContinue,
                                         @NonNull MaterialCardView cardViewCode,
                                         @NonNull ConstraintLayout layoutEnterCode,
                                         @NonNull ToolbarHeaderBinding layoutToolbar,
                                         @NonNull PinView otpView,
                                         @NonNull CustomProgressViewBinding progressView,
                                         @NonNull ArabicTextView tvError,
                                         @NonNull ArabicTextView txtCodeDescription,
                                         @NonNull ArabicTextView txtEnterCode) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.cardViewCode = cardViewCode;
        this.layoutEnterCode = layoutEnterCode;
        this.layoutToolbar = layoutToolbar;
        this.otpView = otpView;
        this.progressView = progressView;
        this.tvError = tvError;
        this.txtCodeDescription = txtCodeDescription;
        this.txtEnterCode = txtEnterCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyPincodeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no parent to build layout params from, so the
        // root's layout attributes are not applied and the view comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyPincodeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards still lets the parent supply layout params,
        // but the inflater returns the layout root. With true it would return the parent, and bind
        // below needs the layout root.
        View root = inflater.inflate(R.layout.activity_verify_pincode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyPincodeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the first missing view
        // in lookup order, and later views are never searched. For example, if btnContinue and
        // cardViewCode are found but layoutEnterCode is not, the exception names layoutEnterCode.
        // The return at the end of the block means the code after it runs only on failure.
        missingId: {
            id = R.id.btnContinue;
            AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.cardViewCode;
            MaterialCardView cardViewCode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewCode == null) {
                break missingId;
            }

            id = R.id.layoutEnterCode;
            ConstraintLayout layoutEnterCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutEnterCode == null) {
                break missingId;
            }

            id = R.id.layoutToolbar;
            // Kept as a plain View because the next step wraps it in its own binding. The null
            // check must come first so that ToolbarHeaderBinding.bind never receives null.
            View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar == null) {
                break missingId;
            }
            ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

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
            CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

            id = R.id.tvError;
            ArabicTextView tvError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.txtCodeDescription;
            ArabicTextView txtCodeDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCodeDescription == null) {
                break missingId;
            }

            id = R.id.txtEnterCode;
            ArabicTextView txtEnterCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEnterCode == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ActivityVerifyPincodeBinding((ConstraintLayout) rootView, btnContinue,
                    cardViewCode, layoutEnterCode, binding_layoutToolbar, otpView, binding_progressView,
                    tvError, txtCodeDescription, txtEnterCode);
        }
        // Converts the numeric id left by the failed lookup into its full resource name, so the
        // message says which view is missing rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
