package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of layout_item_tutorial_list. The root is cast to MaterialCardView, so bind
 * throws ClassCastException if the layout's root element changes type.
 */
public final class LayoutItemTutorialListBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final ImageView imgIcon;
    public final ArabicTextView txtName;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is never
     * attached.
     */
    public static LayoutItemTutorialListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static LayoutItemTutorialListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the layout root rather than the parent, which bind needs.
        // A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_item_tutorial_list, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutItemTutorialListBinding bind(View rootView) {
        int id;
        // id always holds the view being looked up, so after a break it names the first missing
        // child.
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.txtName;
            ArabicTextView txtName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            return new LayoutItemTutorialListBinding((MaterialCardView) rootView, imgIcon, txtName
            );
        }
        // Reached only through a break, since a full match returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LayoutItemTutorialListBinding(MaterialCardView rootView,
            ImageView imgIcon, ArabicTextView txtName) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.txtName = txtName;
    }
}
