/*
 * Binds the item_nudity_filter_by_app row layout: a checkbox, an icon and a name label under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds the three
 * children by id in order and fails on the first one missing. Otherwise it returns a holder whose
 * final fields never change.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemNudityFilterByAppBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CheckBox cbSelectApp;

    public final ImageView ivAppIcon;

    public final ArabicTextView tvAppName;

    public static ItemNudityFilterByAppBinding inflate(LayoutInflater inflater) {
        // Without a parent the row is detached, and its root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNudityFilterByAppBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, supplies layout parameters, while attach false makes inflate
        // return the row root for bind. With attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.item_nudity_filter_by_app, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public ItemNudityFilterByAppBinding(ConstraintLayout rootView, CheckBox cbSelectApp,
            ImageView ivAppIcon, ArabicTextView tvAppName) {
        this.rootView = rootView;
        this.cbSelectApp = cbSelectApp;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
    }

    /**
     * Children are found by id under the given view, and the view itself becomes rootView through
     * a cast that throws if it is not a ConstraintLayout.
     */
    public static ItemNudityFilterByAppBinding bind(View view) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        missingId: {
            id = R.id.cbSelectApp;
            CheckBox cbSelectApp = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (cbSelectApp == null) {
                break missingId;
            }

            id = R.id.ivAppIcon;
            ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.tvAppName;
            ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvAppName == null) {
                break missingId;
            }

            return new ItemNudityFilterByAppBinding((ConstraintLayout) view, cbSelectApp, ivAppIcon, tvAppName);
        }
        // With cbSelectApp present but ivAppIcon missing, the message names ivAppIcon, and
        // tvAppName is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
