/*
 * Binds the item_notification_task_completed layout to typed fields. inflate creates the tree from
 * that layout and always goes through bind. bind resolves nine children by id in a fixed order and
 * throws with the resource name of the first one missing. If none is missing, it passes them to
 * the constructor together with the root. The root is stored twice, as rootView and as root, and
 * nothing is reassigned after construction.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemNotificationTaskCompletedBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Here btnCheck is a RelativeLayout, with its label in tvCheck; the same id name is a text
     * view in the message layout.
     */
    public final RelativeLayout btnCheck;

    public final ImageView ivAlert;

    public final ImageView ivClose;

    public final ConstraintLayout linearLayout6;

    /**
     * Holds the same object as rootView, since bind passes the cast view to both parameters.
     */
    public final ConstraintLayout root;

    public final ArabicTextView tvCheck;

    public final ArabicTextView tvDevice;

    public final ArabicTextView tvName;

    public final ArabicTextView tvTitle;

    public final ArabicTextView txtDate;

    public static ItemNotificationTaskCompletedBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root keeps whatever layout parameters the inflater gives it
        // without a container, and it is not attached.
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
        // Attach is false so that inflate returns this layout's root, not the parent, for bind to
        // search. If attachToParent is true and parent is null, addView throws.
        View root = inflater.inflate(R.layout.item_notification_task_completed, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Parameters follow bind's lookup order, with root placed between linearLayout6 and tvCheck.
     * Passing values in a different order would put views in the wrong fields without any error
     * for same-typed pairs.
     */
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
            id = R.id.btnCheck;
            RelativeLayout btnCheck = (RelativeLayout) ViewBindings.findChildViewById(view, id);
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

            id = R.id.linearLayout6;
            ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            // Cast of the bound view, not a lookup; a root that is not a ConstraintLayout throws
            // ClassCastException here, even before tvCheck is checked.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.id.tvCheck;
            ArabicTextView tvCheck = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvCheck == null) {
                break missingId;
            }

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

            return new ItemNotificationTaskCompletedBinding((ConstraintLayout) view, btnCheck, ivAlert, ivClose,
                    linearLayout6, root, tvCheck, tvDevice, tvName, tvTitle, txtDate);
        }
        // Example: if btnCheck, ivAlert and ivClose are found but linearLayout6 is not, id is
        // R.id.linearLayout6, and the message names it. Later lookups never run.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
