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
 * Holds the views of layout_pemission_success. The spelling matches the layout name and must stay
 * in step with it. The root must be a ConstraintLayout.
 */
public final class LayoutPemissionSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivSuccessImage;
    public final ArabicTextView tvSuccessDescription;
    public final ArabicTextView tvSuccessTitle;

    /**
     * Inflates with no parent, so the root is detached and gets no container layout params.
     */
    public static LayoutPemissionSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutPemissionSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the layout root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.layout_pemission_success, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPemissionSuccessBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so a break reports the first missing child.
        missingId: {
            id = R.id.iv_success_image;
            ImageView ivSuccessImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSuccessImage == null) {
                break missingId;
            }

            id = R.id.tvSuccessDescription;
            ArabicTextView tvSuccessDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessDescription == null) {
                break missingId;
            }

            id = R.id.tvSuccessTitle;
            ArabicTextView tvSuccessTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessTitle == null) {
                break missingId;
            }

            // The constructor takes the image before the root, unlike the other bindings here.
            // Keep the argument order in step with it.
            return new LayoutPemissionSuccessBinding(ivSuccessImage, (ConstraintLayout) rootView,
                    tvSuccessDescription, tvSuccessTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The parameter order is the image, then the root, then the texts.
     */
    public LayoutPemissionSuccessBinding(ImageView ivSuccessImage,
            ConstraintLayout rootView, ArabicTextView tvSuccessDescription,
            ArabicTextView tvSuccessTitle) {
        this.rootView = rootView;
        this.ivSuccessImage = ivSuccessImage;
        this.tvSuccessDescription = tvSuccessDescription;
        this.tvSuccessTitle = tvSuccessTitle;
    }
}
