package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of layout_permission_progress. The root must be a ConstraintLayout, and all
 * three children are required.
 */
public final class LayoutPermissionProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivProgress;
    public final ArabicTextView tvDescription;
    public final ArabicTextView tvTitle;

    /**
     * Inflates with no parent, so nothing is attached and no container layout params apply.
     */
    public static LayoutPermissionProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutPermissionProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root, which bind casts.
        View root = inflater.inflate(R.layout.layout_permission_progress, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPermissionProgressBinding bind(View rootView) {
        int id;
        // id names the lookup in progress, so a break reports the first missing view. For
        // iv_progress, the message uses that resource name.
        missingId: {
            id = R.id.iv_progress;
            ImageView ivProgress = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // As in the constructor, the image comes before the root. Swapping them would not
            // compile, because the types differ.
            return new LayoutPermissionProgressBinding(ivProgress, (ConstraintLayout) rootView,
                    tvDescription, tvTitle);
        }
        // Reached only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LayoutPermissionProgressBinding(ImageView ivProgress,
            ConstraintLayout rootView, ArabicTextView tvDescription,
            ArabicTextView tvTitle) {
        this.rootView = rootView;
        this.ivProgress = ivProgress;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
