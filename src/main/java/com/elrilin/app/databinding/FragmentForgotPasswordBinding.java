/*
 * Gives typed access to the views of the fragment_forgot_password layout. inflate builds the tree
 * and passes its root to bind. bind checks each required child by id and wraps three included
 * layouts (editBox, layoutProgress, toolbar) in their own binding objects. It reuses the root
 * itself as forgotPasswordRoot and passes all of them to the constructor, which keeps them in
 * final fields. If a child cannot be found, bind throws with that view's resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentForgotPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ArabicTextView btnSend;

    /**
     * This is a nested binding for the included edit-box layout; its inner views are reached
     * through this object's fields.
     */
    @NonNull
    public final IncludeEditBoxBinding editBox;

    /**
     * This field refers to the same object as rootView, because bind stores the root itself here
     * instead of looking up a child.
     */
    @NonNull
    public final ConstraintLayout forgotPasswordRoot;

    @NonNull
    public final ScrollView forgotPasswordScrollView;

    /**
     * This is a nested binding for the included progress-loader layout, built from the view with
     * id layoutProgress.
     */
    @NonNull
    public final IncludeProgressLoaderBinding layoutProgress;

    @NonNull
    public final RelativeLayout rlForgotPassword;

    @NonNull
    public final ToolbarHeaderBinding toolbar;

    @NonNull
    public final ArabicTextView tvDescription;

    @NonNull
    public final ArabicTextView tvTitle;

    public FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ArabicTextView btnSend,
            @NonNull IncludeEditBoxBinding editBox, @NonNull ConstraintLayout forgotPasswordRoot,
            @NonNull ScrollView forgotPasswordScrollView, @NonNull IncludeProgressLoaderBinding layoutProgress,
            @NonNull RelativeLayout rlForgotPassword, @NonNull ToolbarHeaderBinding toolbar,
            @NonNull ArabicTextView tvDescription, @NonNull ArabicTextView tvTitle) {
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.editBox = editBox;
        this.forgotPasswordRoot = forgotPasswordRoot;
        this.forgotPasswordScrollView = forgotPasswordScrollView;
        this.layoutProgress = layoutProgress;
        this.rlForgotPassword = rlForgotPassword;
        this.toolbar = toolbar;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root that bind expects.
        // Attaching, when requested, happens separately through addView on parent, which must then
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name below.
        int id;
        // A failed lookup breaks out of this block with id set to the failing id; reaching the end
        // returns the binding. Because order is fixed, a layout missing both btnSend and tv_title
        // reports only btnSend.
        missingId: {
            id = R.id.btnSend;
            ArabicTextView btnSend = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.editBox;
            View editBox = ViewBindings.findChildViewById(rootView, id);
            if (editBox == null) {
                break missingId;
            }
            IncludeEditBoxBinding binding_editBox = IncludeEditBoxBinding.bind(editBox);

            // There is no lookup or null check here: the root is reused directly, so this step
            // cannot reach the error path. A root that is not a ConstraintLayout throws
            // ClassCastException instead.
            ConstraintLayout forgotPasswordRoot = (ConstraintLayout) rootView;

            id = R.id.forgotPasswordScrollView;
            ScrollView forgotPasswordScrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (forgotPasswordScrollView == null) {
                break missingId;
            }

            id = R.id.layoutProgress;
            View layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }
            IncludeProgressLoaderBinding binding_layoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

            id = R.id.rlForgotPassword;
            RelativeLayout rlForgotPassword = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlForgotPassword == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

            id = R.id.tvDescription;
            ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The resource id is spelled tv_title while the field is tvTitle, so search for
            // tv_title when tracing this view in the layout.
            id = R.id.tv_title;
            ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnSend, binding_editBox,
                    forgotPasswordRoot, forgotPasswordScrollView, binding_layoutProgress, rlForgotPassword,
                    binding_toolbar, tvDescription, tvTitle);
        }
        // The name comes from the last id assigned before the break, which is the first view that
        // could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
