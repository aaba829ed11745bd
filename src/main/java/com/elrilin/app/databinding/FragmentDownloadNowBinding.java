/*
 * Binds the download-now layout to typed fields: a continue text, a FrameLayout background, an
 * image and a description text, plus nested bindings for the included fab layout and the toolbar.
 * inflate creates the view tree and delegates to bind. bind checks all six children in order and,
 * if one is missing, throws with that view's resource name before any instance is made.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentDownloadNowBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ArabicTextView btnContinue;

/**
 * Looked up by the id fab_background. It is a separate view from the fab_layout include, which is
 * held as a ViewFabLayoutBinding.
 */
@NonNull
public final FrameLayout fabBackground;

@NonNull
public final ViewFabLayoutBinding fabLayout;

@NonNull
public final ImageView imageViewSetUpParentDevice;

@NonNull
public final ToolbarHeaderBinding toolbar;

@NonNull
public final ArabicTextView tvDownloadDescription;

/**
 * Stores the seven references without checks; their non-null state depends on bind having found
 * each one.
 */
public FragmentDownloadNowBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ArabicTextView btnContinue,
                                   @NonNull FrameLayout fabBackground,
                                   @NonNull ViewFabLayoutBinding fabLayout,
                                   @NonNull ImageView imageViewSetUpParentDevice,
                                   @NonNull ToolbarHeaderBinding toolbar,
                                   @NonNull ArabicTextView tvDownloadDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.fabBackground = fabBackground;
    this.fabLayout = fabLayout;
    this.imageViewSetUpParentDevice = imageViewSetUpParentDevice;
    this.toolbar = toolbar;
    this.tvDownloadDescription = tvDownloadDescription;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentDownloadNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentDownloadNowBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root; addView below performs
    // the attachment only when requested.
    View root = inflater.inflate(R.layout.fragment_download_now, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentDownloadNowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // With several views missing, the first check in this order, starting at btnContinue, decides
    // which id the error names.
    missingId: {
        id = R.id.btnContinue;
        ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnContinue == null) {
            break missingId;
        }

        id = R.id.fab_background;
        FrameLayout fabBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (fabBackground == null) {
            break missingId;
        }

        id = R.id.fab_layout;
        // The fab include is found as a plain View and then wrapped by ViewFabLayoutBinding.bind.
        View fabLayout = ViewBindings.findChildViewById(rootView, id);
        if (fabLayout == null) {
            break missingId;
        }
        ViewFabLayoutBinding binding_fabLayout = ViewFabLayoutBinding.bind(fabLayout);

        id = R.id.imageViewSetUpParentDevice;
        ImageView imageViewSetUpParentDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageViewSetUpParentDevice == null) {
            break missingId;
        }

        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }
        ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

        id = R.id.tvDownloadDescription;
        ArabicTextView tvDownloadDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvDownloadDescription == null) {
            break missingId;
        }

        // Runs only when all six lookups succeed; a root that is not a ConstraintLayout fails here
        // with ClassCastException.
        return new FragmentDownloadNowBinding((ConstraintLayout) rootView, btnContinue,
                fabBackground, binding_fabLayout, imageViewSetUpParentDevice, binding_toolbar,
                tvDownloadDescription);
    }
    // Reached only through a break. The failing id, still held in id, becomes a resource name so
    // the message names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
