/*
 * Binds the item_notification_message layout, whose text views are ArabicTextView instances.
 * inflate creates the view tree and passes its root to bind. bind finds seven children by id in a
 * fixed order and throws on the first one absent. Only when all are present does it return a
 * holder whose final fields stay fixed. getRoot returns the same root ConstraintLayout that bind
 * received.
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

public final class ItemNotificationMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * In this layout btnCheck is a text view. The task-completed binding casts the same id name to
     * a RelativeLayout, so each cast matches only its own layout.
     */
    public final ArabicTextView btnCheck;

    public final ImageView ivAlert;

    public final ImageView ivClose;

    public final ArabicTextView tvDesc;

    public final ArabicTextView tvDevice;

    public final ArabicTextView tvTitle;

    public final ArabicTextView txtDate;

    public static ItemNotificationMessageBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root has no container layout parameters and stays detached.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationMessageBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach is false here so that bind receives the inflated root; adding it afterwards
        // reaches the same result as attaching. This requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_notification_message, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public ItemNotificationMessageBinding(ConstraintLayout rootView,
            ArabicTextView btnCheck,
            ImageView ivAlert,
            ImageView ivClose,
            ArabicTextView tvDesc,
            ArabicTextView tvDevice,
            ArabicTextView tvTitle,
            ArabicTextView txtDate) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.ivAlert = ivAlert;
        this.ivClose = ivClose;
        this.tvDesc = tvDesc;
        this.tvDevice = tvDevice;
        this.tvTitle = tvTitle;
        this.txtDate = txtDate;
    }

    public static ItemNotificationMessageBinding bind(View view) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        // Control leaves this block only by return or by a break made right after id is assigned,
        // so the error path always has an id to report.
        missingId: {
            id = R.id.btnCheck;
            ArabicTextView btnCheck = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (btnCheck == null) {
                break missingId;
            }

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

            id = R.id.tvDesc;
            ArabicTextView tvDesc = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvDevice;
            ArabicTextView tvDevice = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvDevice == null) {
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

            // Unlike some sibling bindings, there is no separate root field, and rootView is the
            // only reference to the cast root.
            return new ItemNotificationMessageBinding((ConstraintLayout) view, btnCheck, ivAlert, ivClose, tvDesc,
                    tvDevice, tvTitle, txtDate);
        }
        // Example: if btnCheck is found but tvDesc is not, the loop of checks ends at tvDesc, and
        // the NullPointerException names that id's resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
