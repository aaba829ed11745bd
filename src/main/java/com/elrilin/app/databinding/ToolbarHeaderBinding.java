/*
 * Wraps the views of the toolbar_header layout in final fields so callers reach them without their
 * own lookups. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each required child by ID, stops at the first that is absent, and otherwise calls the
 * constructor. The root must be a Toolbar and is stored as both rootView and toolbarCustom, so an
 * instance from bind holds the same object in both fields.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ToolbarHeaderBinding implements ViewBinding {

    public final Toolbar rootView;

    public final ConstraintLayout clHeader;

    public final ArabicTextView headerNameTxt;

    public final ImageView headerPrefixImg;

    public final ImageView headerTitleImg;

    public final ArabicTextView skip;

    public final Toolbar toolbarCustom;

    public static ToolbarHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public Toolbar getRoot() {
        return rootView;
    }

    public static ToolbarHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Handing parent over with attachToRoot false lets the inflater make layout params suited
        // to parent without adding the view. Adding happens below only on request, so a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.toolbar_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    
    public ToolbarHeaderBinding(Toolbar rootView, ConstraintLayout clHeader,
                                       ArabicTextView headerNameTxt, ImageView headerPrefixImg,
                                       ImageView headerTitleImg, ArabicTextView skip,
                                       Toolbar toolbarCustom) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.headerNameTxt = headerNameTxt;
        this.headerPrefixImg = headerPrefixImg;
        this.headerTitleImg = headerTitleImg;
        this.skip = skip;
        this.toolbarCustom = toolbarCustom;
    }

    /**
     * Throws NullPointerException naming the first missing view, checked in this order: clHeader,
     * headerNameTxt, headerPrefixImg, headerTitleImg, skip.
     */
    public static ToolbarHeaderBinding bind(View rootView) {
        
        // Declared outside the labeled block so that after any break it still holds the ID whose
        // lookup failed, which the message then names.
        int id;
        missingId: {
            id = R.id.clHeader;
            ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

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

            id = R.id.headerTitleImg;
            ImageView headerTitleImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitleImg == null) {
                break missingId;
            }

            id = R.id.skip;
            ArabicTextView skip = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            // The root is used as it is rather than looked up, since findChildViewById searches
            // only beneath the view it is given. A root that is not a Toolbar makes this cast
            // throw ClassCastException.
            Toolbar toolbarCustom = (Toolbar) rootView;

            return new ToolbarHeaderBinding((Toolbar) rootView, clHeader, headerNameTxt,
                    headerPrefixImg, headerTitleImg, skip, toolbarCustom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
