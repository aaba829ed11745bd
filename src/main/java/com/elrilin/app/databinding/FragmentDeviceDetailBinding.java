/*
 * Binds the device-detail layout to typed fields: a RelativeLayout and three ArabicTextViews for
 * the connect, delete and action controls, a QR ImageView, a RecyclerView, and nested bindings for
 * the toolbar and a progress loader include. Callers obtain an instance from inflate, which
 * creates the view tree and hands the root to bind, or by calling bind on an existing root. bind
 * verifies all eight children before building the instance and otherwise throws with the missing
 * view's resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentDeviceDetailBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootView;

/**
 * Typed as a RelativeLayout, so this field exposes container methods rather than Button methods.
 */
@NonNull
public final RelativeLayout btnConnectDevice;

@NonNull
public final ArabicTextView btnDeleteDevice;

@NonNull
public final ImageView ivQr;

/**
 * Holds the binding of the include with id progress; the loader's inner views are reached through
 * this object.
 */
@NonNull
public final IncludeProgressLoaderBinding progress;

/**
 * Only the reference is captured here. No adapter or layout manager is set in this class.
 */
@NonNull
public final RecyclerView recyclerView;

@NonNull
public final ToolbarHeaderBinding toolbar;

@NonNull
public final ArabicTextView tvAction;

@NonNull
public final ArabicTextView tvConnectDevice;

/**
 * Assigns the nine references as given; bind is the path that ensures each one was found.
 */
public FragmentDeviceDetailBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull RelativeLayout btnConnectDevice,
                                    @NonNull ArabicTextView btnDeleteDevice, @NonNull ImageView ivQr,
                                    @NonNull IncludeProgressLoaderBinding progress,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvAction,
                                    @NonNull ArabicTextView tvConnectDevice) {
    this.rootView = rootView;
    this.btnConnectDevice = btnConnectDevice;
    this.btnDeleteDevice = btnDeleteDevice;
    this.ivQr = ivQr;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvConnectDevice = tvConnectDevice;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so bind receives the layout's own root, then adds it to the
    // parent only when asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_device_detail, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentDeviceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
        // Checks run in the order written; if several ids are missing, only the earliest one, such
        // as btnConnectDevice before tvConnectDevice, is reported.
        id = R.id.btnConnectDevice;
        RelativeLayout btnConnectDevice = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
        if (btnConnectDevice == null) {
            break missingId;
        }

        id = R.id.btnDeleteDevice;
        ArabicTextView btnDeleteDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
        if (btnDeleteDevice == null) {
            break missingId;
        }

        id = R.id.ivQr;
        ImageView ivQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivQr == null) {
            break missingId;
        }

        id = R.id.progress;
        // The progress include is fetched as a plain View and then wrapped by
        // IncludeProgressLoaderBinding.bind.
        View progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            break missingId;
        }
        IncludeProgressLoaderBinding binding_progress = IncludeProgressLoaderBinding.bind(progress);

        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }
        ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

        id = R.id.tvAction;
        ArabicTextView tvAction = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvAction == null) {
            break missingId;
        }

        id = R.id.tvConnectDevice;
        ArabicTextView tvConnectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvConnectDevice == null) {
            break missingId;
        }

        // Reached only after all eight lookups succeed; the root is cast to ConstraintLayout at
        // this point.
        return new FragmentDeviceDetailBinding((ConstraintLayout) rootView, btnConnectDevice,
                btnDeleteDevice, ivQr, binding_progress, recyclerView, binding_toolbar, tvAction,
                tvConnectDevice);
    }
    // Reached only through a break. id still names the failed lookup and is turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
