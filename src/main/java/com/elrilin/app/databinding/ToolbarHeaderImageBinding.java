/*
 * Binds the toolbar_header_image layout: a title text, a prefix image and a history image inside a
 * Toolbar root. Callers either inflate, which builds the layout and then binds it, or call bind on
 * a hierarchy they already have. bind checks its three children in a fixed order. The first one
 * missing aborts with NullPointerException, which carries that view's resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ToolbarHeaderImageBinding implements ViewBinding {

    public final Toolbar rootView;

    public final ArabicTextView headerNameTxt;

    public final ImageView headerPrefixImg;

    public final ImageView imgHistory;

    public final Toolbar toolbarCustom;

    /**
     * Uses no parent, so the root has no container-derived layout params and is left unattached.
     */
    public static ToolbarHeaderImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static ToolbarHeaderImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated without attaching so that bind runs on the layout's own root, not on parent.
        // Attaching follows only when attachToParent is true, and a null parent then fails.
        View root = inflater.inflate(R.layout.toolbar_header_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ToolbarHeaderImageBinding(Toolbar rootView, ArabicTextView headerNameTxt,
                                            ImageView headerPrefixImg, ImageView imgHistory,
                                            Toolbar toolbarCustom) {
        this.rootView = rootView;
        this.headerNameTxt = headerNameTxt;
        this.headerPrefixImg = headerPrefixImg;
        this.imgHistory = imgHistory;
        this.toolbarCustom = toolbarCustom;
    }

    public static ToolbarHeaderImageBinding bind(View rootView) {

        // Survives the labeled block so that the message below reports the ID of the lookup that
        // broke out, for example imgHistory when the first two are found.
        int id;
        missingId:
        {
            id = R.id.headerNameTxt;
            ArabicTextView headerNameTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerNameTxt == null) {
                break missingId;
            }

            id = R.id.headerPrefixImg;
            ImageView headerPrefixImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerPrefixImg == null) {
                break missingId;
            }

            id = R.id.imgHistory;
            ImageView imgHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHistory == null) {
                break missingId;
            }

            // Same Toolbar as rootView, because the root is cast rather than searched for among
            // its children.
            Toolbar toolbarCustom = (Toolbar) rootView;

            return new ToolbarHeaderImageBinding((Toolbar) rootView, headerNameTxt,
                    headerPrefixImg, imgHistory, toolbarCustom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
