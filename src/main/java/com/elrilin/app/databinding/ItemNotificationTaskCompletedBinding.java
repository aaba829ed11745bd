package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import b8.a_2;
import b8.b_2;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of item_notification_task_completed. Here btnCheck is a RelativeLayout whose
 * label is the separate tvCheck, unlike the message item.
 */
public final class ItemNotificationTaskCompletedBinding implements a_2 {
    public final ConstraintLayout rootView;

    public final RelativeLayout btnCheck;

    public final ImageView ivAlert;

    public final ImageView ivClose;

    public final ConstraintLayout linearLayout6;

    public final ConstraintLayout root;

    public final ArabicTextView tvCheck;

    public final ArabicTextView tvDevice;

    public final ArabicTextView tvName;

    public final ArabicTextView tvTitle;

    public final ArabicTextView txtDate;

    /**
     * With no parent, the root's layout params from the layout file are ignored, and nothing is
     * attached.
     */
    public static ItemNotificationTaskCompletedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationTaskCompletedBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only for layout params. If attachToParent is true and parent is null,
        // addView throws.
        View root = inflater.inflate(R.layout.item_notification_task_completed, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public ItemNotificationTaskCompletedBinding(ConstraintLayout rootView,
            RelativeLayout btnCheck,
            ImageView ivAlert,
            ImageView ivClose,
            ConstraintLayout linearLayout6,
            ConstraintLayout root,
            ArabicTextView tvCheck,
            ArabicTextView tvDevice,
            ArabicTextView tvName,
            ArabicTextView tvTitle,
            ArabicTextView txtDate) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.ivAlert = ivAlert;
        this.ivClose = ivClose;
        this.linearLayout6 = linearLayout6;
        this.root = root;
        this.tvCheck = tvCheck;
        this.tvDevice = tvDevice;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.txtDate = txtDate;
    }

    public static ItemNotificationTaskCompletedBinding bind(View view) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        missingId: {
            // Checks run in field order. The first null ends binding, so only that id appears in
            // the error.
            id = R.ViewId.btnCheck;
            RelativeLayout btnCheck = (RelativeLayout) b_2.a(id, view);
            if (btnCheck == null) {
                break missingId;
            }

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
            ConstraintLayout linearLayout6 = (ConstraintLayout) b_2.a(id, view);
            if (linearLayout6 == null) {
                break missingId;
            }

            // This is the same object as rootView. If the root is not a ConstraintLayout,
            // ClassCastException is thrown here, before tvCheck and the later views are checked.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.ViewId.tvCheck;
            ArabicTextView tvCheck = (ArabicTextView) b_2.a(id, view);
            if (tvCheck == null) {
                break missingId;
            }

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

            return new ItemNotificationTaskCompletedBinding((ConstraintLayout) view, btnCheck, ivAlert, ivClose,
                    linearLayout6, root, tvCheck, tvDevice, tvName, tvTitle, txtDate);
        }
        // Id still holds the failed check's value, so the message names that resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
