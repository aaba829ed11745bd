package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b8.a_2;
import b8.b_2;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of item_notification_by_using_app. Every field is non-null only when built
 * through bind, because the constructor checks nothing.
 */
public final class ItemNotificationByUsingAppBinding implements a_2 {
    public final ConstraintLayout rootView;

    public final ImageView ivAlert;

    public final ImageView ivClose;

    public final ConstraintLayout linearLayout6;

    public final ConstraintLayout root;

    public final ArabicTextView tvDevice;

    public final ArabicTextView tvName;

    public final ArabicTextView tvTitle;

    public final ArabicTextView txtDate;

    /**
     * With no parent, the root's layout params from the layout file are dropped, and the view is
     * left unattached.
     */
    public static ItemNotificationByUsingAppBinding inflate(LayoutInflater inflater) {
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
        // Passing parent with false keeps the parent-derived layout params without attaching. If
        // attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.item_notification_by_using_app, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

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
            id = R.ViewId.ivAlert;
            ImageView ivAlert = (ImageView) b_2.a(id, view);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.ViewId.ivClose;
            ImageView ivClose = (ImageView) b_2.a(id, view);
            if (ivClose == null) {
                break missingId;
            }

            id = R.ViewId.linearLayout6;
            // If a view with this id has another type, ClassCastException is thrown rather than
            // taking the missing-view path.
            ConstraintLayout linearLayout6 = (ConstraintLayout) b_2.a(id, view);
            if (linearLayout6 == null) {
                break missingId;
            }

            // This is the same object as rootView. If the root is not a ConstraintLayout, this
            // throws before tvDevice or later views are checked.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.ViewId.tvDevice;
            ArabicTextView tvDevice = (ArabicTextView) b_2.a(id, view);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.ViewId.tvName;
            ArabicTextView tvName = (ArabicTextView) b_2.a(id, view);
            if (tvName == null) {
                break missingId;
            }

            id = R.ViewId.tvTitle;
            ArabicTextView tvTitle = (ArabicTextView) b_2.a(id, view);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.ViewId.txtDate;
            ArabicTextView txtDate = (ArabicTextView) b_2.a(id, view);
            if (txtDate == null) {
                break missingId;
            }

            return new ItemNotificationByUsingAppBinding((ConstraintLayout) view, ivAlert, ivClose, linearLayout6, root,
                    tvDevice, tvName, tvTitle, txtDate);
        }
        // Checks stop at the first absent id, so a layout missing several views reports only one
        // per failure.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
