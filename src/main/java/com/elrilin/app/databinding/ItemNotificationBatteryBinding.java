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
 * Holds the views of item_notification_battery. Only bind checks that every view exists; the
 * constructor accepts whatever it is given.
 */
public final class ItemNotificationBatteryBinding implements a_2 {
    public final ConstraintLayout rootView;

    public final ImageView ivAlert;

    public final ImageView ivClose;

    public final ConstraintLayout root;

    public final ArabicTextView tvTime;

    public final ArabicTextView tvTitle;

    /**
     * With no parent, the layout root's own layout params are dropped, and nothing is attached.
     */
    public static ItemNotificationBatteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationBatteryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // False is always passed here, so bind runs on the detached root. If attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_notification_battery, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public ItemNotificationBatteryBinding(ConstraintLayout rootView,
            ImageView ivAlert,
            ImageView ivClose,
            ConstraintLayout root,
            ArabicTextView tvTime,
            ArabicTextView tvTitle) {
        this.rootView = rootView;
        this.ivAlert = ivAlert;
        this.ivClose = ivClose;
        this.root = root;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static ItemNotificationBatteryBinding bind(View view) {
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

            // This is the same object as rootView. If the layout root is not a ConstraintLayout,
            // the cast throws ClassCastException instead of the missing-view error.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.ViewId.tvTime;
            ArabicTextView tvTime = (ArabicTextView) b_2.a(id, view);
            if (tvTime == null) {
                break missingId;
            }

            id = R.ViewId.tvTitle;
            ArabicTextView tvTitle = (ArabicTextView) b_2.a(id, view);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemNotificationBatteryBinding((ConstraintLayout) view, ivAlert, ivClose, root, tvTime, tvTitle);
        }
        // Only the first missing id, in check order, is reported.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
