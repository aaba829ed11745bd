/*
 * Gives typed access to the views of the item_notification_battery layout. Both inflate overloads
 * build the view tree from that layout and hand its root to bind. bind looks up each required
 * child by id and constructs the holder only when all of them are found, so it can also be called
 * on a view already inflated from the same layout. Every field is final and set once, and rootView
 * and root always hold the same object.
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

public final class ItemNotificationBatteryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView ivAlert;

    public final ImageView ivClose;

    /**
     * Same object as rootView: bind casts the bound view and passes it in both positions.
     */
    public final ConstraintLayout root;

    public final ArabicTextView tvTime;

    public final ArabicTextView tvTitle;

    public static ItemNotificationBatteryBinding inflate(LayoutInflater inflater) {
        // A null parent gives the inflated root no layout parameters from a container, and nothing
        // is attached.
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
        // Inflating with attach false keeps bind working on the new root; with true, inflate would
        // return the parent and the child lookups would search the wrong view. A null parent with
        // attachToParent true fails at addView.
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

            ConstraintLayout root = (ConstraintLayout) view;

            id = R.id.tvTime;
            ArabicTextView tvTime = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemNotificationBatteryBinding((ConstraintLayout) view, ivAlert, ivClose, root, tvTime, tvTitle);
        }
        // Example: if ivAlert is found but ivClose is not, id still holds R.id.ivClose here, and
        // the message carries that name in the package:type/entry form that getResourceName
        // returns.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
