/*
 * Wraps the alert_spinner_list layout, whose entire content is one ArabicTextView, so the root is
 * also the only bound view. inflate builds it and bind checks it for null, then casts it, with no
 * child lookups.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class AlertSpinnerListBinding implements ViewBinding {

    // The single view of the layout; getRoot returns it.
    @NonNull
    public final ArabicTextView rootView;

    public AlertSpinnerListBinding(@NonNull ArabicTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ArabicTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertSpinnerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertSpinnerListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the ArabicTextView itself, not the parent, reaches
        // bind.
        View root = inflater.inflate(R.layout.alert_spinner_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertSpinnerListBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail, this is the only check before the cast. A null
        // root is rejected here, and a root of another type throws ClassCastException on the next
        // line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AlertSpinnerListBinding((ArabicTextView) rootView);
    }
}
