/*
 * Binds the item_notification_by_using_app layout to typed fields. inflate creates the view tree
 * and defers to bind. bind checks seven children in a fixed order and stops at the first one that
 * is missing, reporting its resource name. Otherwise it passes them, with the root, to the
 * constructor. The root ConstraintLayout is kept in both rootView and root, and linearLayout6 is
 * typed as a ConstraintLayout, so its cast in bind expects that class.
 */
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

public final class ItemNotificationByUsingAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivAlert;

    public final ImageView ivClose;

    public final ConstraintLayout linearLayout6;

    public final ConstraintLayout root;

    public final ArabicTextView tvDevice;

    public final ArabicTextView tvName;

    public final ArabicTextView tvTitle;

    public final ArabicTextView txtDate;

    public static ItemNotificationByUsingAppBinding inflate(LayoutInflater inflater) {
        // With no container, the result is detached and its root has no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationByUsingAppBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // A parent given with attachToParent false still supplies layout parameters for the root,
        // while bind receives the new root rather than the parent.
        View root = inflater.inflate(R.layout.item_notification_by_using_app, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * The constructor checks nothing; only bind guarantees that every field refers to a view it
     * found.
     */
    public ItemNotificationByUsingAppBinding(ConstraintLayout rootView,
            ImageView ivAlert,
            ImageView ivClose,
            ConstraintLayout linearLayout6,
            ConstraintLayout root,
            ArabicTextView tvDevice,
            ArabicTextView tvName,
            ArabicTextView tvTitle,
            ArabicTextView txtDate) {
        this.rootView = rootView;
        this.ivAlert = ivAlert;
        this.ivClose = ivClose;
        this.linearLayout6 = linearLayout6;
        this.root = root;
        this.tvDevice = tvDevice;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.txtDate = txtDate;
    }

    public static ItemNotificationByUsingAppBinding bind(View view) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        missingId: {
            id = R.id.ivAlert;
            ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            // If the layout puts this id on a view of another class, the cast throws
            // ClassCastException instead of reaching the missing-view error.
            ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            // The bound view itself is cast, so a root that is not a ConstraintLayout fails here
            // with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.id.tvDevice;
            ArabicTextView tvDevice = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tvName;
            ArabicTextView tvName = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtDate;
            ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (txtDate == null) {
                break missingId;
            }

            return new ItemNotificationByUsingAppBinding((ConstraintLayout) view, ivAlert, ivClose, linearLayout6, root,
                    tvDevice, tvName, tvTitle, txtDate);
        }
        // Only the first missing id in lookup order is reported: with both tvName and txtDate
        // absent, the message names tvName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
