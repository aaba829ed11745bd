package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of layout_keystrokes_apps. The root must be a LinearLayout, and all three
 * children are required.
 */
public final class LayoutKeystrokesAppsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rvSelectedAllAppAsAllowed;
    public final MaterialCheckBox sbSelectAllAppAsAllowed;
    public final ArabicTextView tvMonitorEverywhere;

    /**
     * Inflates with no parent, so no layout params are taken from a container and nothing is
     * attached.
     */
    public static LayoutKeystrokesAppsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutKeystrokesAppsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the layout root rather than the parent, which bind needs.
        View root = inflater.inflate(R.layout.layout_keystrokes_apps, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutKeystrokesAppsBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so a break reports the first missing child in the order
        // shown.
        missingId: {
            id = R.id.rvSelectedAllAppAsAllowed;
            RecyclerView rvSelectedAllAppAsAllowed = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSelectedAllAppAsAllowed == null) {
                break missingId;
            }

            id = R.id.sbSelectAllAppAsAllowed;
            MaterialCheckBox sbSelectAllAppAsAllowed = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (sbSelectAllAppAsAllowed == null) {
                break missingId;
            }

            id = R.id.tvMonitorEverywhere;
            ArabicTextView tvMonitorEverywhere = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonitorEverywhere == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a LinearLayout.
            return new LayoutKeystrokesAppsBinding((LinearLayout) rootView, rvSelectedAllAppAsAllowed,
                    sbSelectAllAppAsAllowed, tvMonitorEverywhere);
        }
        // Reached only when a lookup yields null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LayoutKeystrokesAppsBinding(LinearLayout rootView,
            RecyclerView rvSelectedAllAppAsAllowed,
            MaterialCheckBox sbSelectAllAppAsAllowed,
            ArabicTextView tvMonitorEverywhere) {
        this.rootView = rootView;
        this.rvSelectedAllAppAsAllowed = rvSelectedAllAppAsAllowed;
        this.sbSelectAllAppAsAllowed = sbSelectAllAppAsAllowed;
        this.tvMonitorEverywhere = tvMonitorEverywhere;
    }
}
