/*
 * Binds the actvity_permssion_tutorial layout, which has a ConstraintLayout root, to typed fields
 * for an ArabicTextView, a ShapeableImageView, a ScrollView and an included toolbar. The included
 * toolbar is held as a ToolbarHeaderBinding. inflate builds the view tree and passes the root to
 * bind. bind looks up the four children by id in a fixed order and returns a binding only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActvityPermssionTutorialBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    // Typed as ArabicTextView, so this field exposes text view methods rather than button methods.
    public final ArabicTextView btnDoIt;

    public final ShapeableImageView ivPermissionGif;

    public final ScrollView scrollView;

    // Binding built from the view with id toolbar; the toolbar's contents are reached through this
    // object rather than through a raw View.
    public final ToolbarHeaderBinding toolbar;

    public ActvityPermssionTutorialBinding(
                                            @NonNull ConstraintLayout rootView,
                                            @NonNull ArabicTextView btnDoIt,
                                            @NonNull ShapeableImageView ivPermissionGif,
                                            @NonNull ScrollView scrollView,
                                            @NonNull ToolbarHeaderBinding toolbar) {
        this.rootView = rootView;
        this.btnDoIt = btnDoIt;
        this.ivPermissionGif = ivPermissionGif;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActvityPermssionTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout attributes are not applied and the returned
        // view is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActvityPermssionTutorialBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root for bind. addView
        // attaches it only when the caller asks.
        View root = inflater.inflate(R.layout.actvity_permssion_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActvityPermssionTutorialBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Lookups run as btnDoIt, ivPermissionGif, scrollView, then toolbar. The first one missing
        // stops the search, and its id is left in id for the message after this block.
        missingId: {
            id = R.id.btnDoIt;
            ArabicTextView btnDoIt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDoIt == null) {
                break missingId;
            }

            id = R.id.ivPermissionGif;
            ShapeableImageView ivPermissionGif = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPermissionGif == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View and null-checked before it is wrapped, so
            // ToolbarHeaderBinding.bind never receives null.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

            // The cast requires the root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ActvityPermssionTutorialBinding((ConstraintLayout) rootView, btnDoIt,
                    ivPermissionGif, scrollView, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
