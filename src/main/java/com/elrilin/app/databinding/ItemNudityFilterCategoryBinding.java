/*
 * Binds the item_nudity_filter_category row layout: one checkbox and one label under a
 * ConstraintLayout root. inflate builds the tree and always calls bind. bind looks up both
 * children by id and returns a holder only if both exist.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemNudityFilterCategoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final CheckBox cbSelectKeywords;

    public final ArabicTextView tvKeywords;

    public static ItemNudityFilterCategoryBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the row detached, with no container layout parameters.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNudityFilterCategoryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // With attach false, inflate returns the row root, not the parent, so bind searches the
        // right view. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_nudity_filter_category, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public ItemNudityFilterCategoryBinding(ConstraintLayout rootView, CheckBox cbSelectKeywords,
            ArabicTextView tvKeywords) {
        this.rootView = rootView;
        this.cbSelectKeywords = cbSelectKeywords;
        this.tvKeywords = tvKeywords;
    }

    public static ItemNudityFilterCategoryBinding bind(View view) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        missingId: {
            id = R.id.cbSelectKeywords;
            CheckBox cbSelectKeywords = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (cbSelectKeywords == null) {
                break missingId;
            }

            id = R.id.tvKeywords;
            ArabicTextView tvKeywords = (ArabicTextView) ViewBindings.findChildViewById(view, id);
            if (tvKeywords == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a missing child is reported
            // before a root of the wrong class would throw.
            return new ItemNudityFilterCategoryBinding((ConstraintLayout) view, cbSelectKeywords, tvKeywords);
        }
        // If cbSelectKeywords is missing, id is still R.id.cbSelectKeywords, and tvKeywords is
        // never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
