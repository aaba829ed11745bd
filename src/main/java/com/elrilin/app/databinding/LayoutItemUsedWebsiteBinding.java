package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of layout_item_used_website. Eleven children are required, and the root is cast
 * to MaterialCardView. A layout edit that changes a child's or the root's type surfaces here as a
 * ClassCastException, not a null.
 */
public final class LayoutItemUsedWebsiteBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final AppCompatButton btnCategory;
    public final AppCompatButton btnWebsite;
    public final CheckBox cbSelectWebsite;
    public final ImageView imgDelete;
    public final ImageView imgLogo;
    public final LinearLayout layoutDeleteTime;
    public final LinearLayout layoutDetail;
    public final ArabicTextView txtTime;
    public final ArabicTextView txtTitle;
    public final ArabicTextView txtType;
    public final ArabicTextView txtUrl;

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached.
     */
    public static LayoutItemUsedWebsiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static LayoutItemUsedWebsiteBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the layout root itself, which bind expects, rather than the
        // parent. The parent only contributes layout params.
        View root = inflater.inflate(R.layout.layout_item_used_website, parent, false);
        // Attaching happens here, before bind runs. A true flag with a null parent throws at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutItemUsedWebsiteBinding bind(View rootView) {
        int id;
        // The lookups run in field order and stop at the first null. For example, if both txtTime
        // and txtUrl are gone, only txtTime is reported, because id still holds it when the block
        // is left.
        missingId: {
            id = R.id.btnCategory;
            AppCompatButton btnCategory = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCategory == null) {
                break missingId;
            }

            id = R.id.btnWebsite;
            AppCompatButton btnWebsite = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnWebsite == null) {
                break missingId;
            }

            id = R.id.cbSelectWebsite;
            CheckBox cbSelectWebsite = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (cbSelectWebsite == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.imgLogo;
            ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.layoutDeleteTime;
            LinearLayout layoutDeleteTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDeleteTime == null) {
                break missingId;
            }

            id = R.id.layoutDetail;
            LinearLayout layoutDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }

            id = R.id.txtTime;
            ArabicTextView txtTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            ArabicTextView txtTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txtType;
            ArabicTextView txtType = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            id = R.id.txtUrl;
            ArabicTextView txtUrl = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtUrl == null) {
                break missingId;
            }

            // The argument order must follow the constructor: root first, then the children
            // alphabetically by field name.
            return new LayoutItemUsedWebsiteBinding((MaterialCardView) rootView, btnCategory,
                    btnWebsite, cbSelectWebsite, imgDelete, imgLogo, layoutDeleteTime, layoutDetail,
                    txtTime, txtTitle, txtType, txtUrl);
        }
        // Runs only after a break. The message carries the resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LayoutItemUsedWebsiteBinding(MaterialCardView rootView,
            AppCompatButton btnCategory, AppCompatButton btnWebsite,
            CheckBox cbSelectWebsite, ImageView imgDelete,
            ImageView imgLogo, LinearLayout layoutDeleteTime,
            LinearLayout layoutDetail, ArabicTextView txtTime,
            ArabicTextView txtTitle, ArabicTextView txtType,
            ArabicTextView txtUrl) {
        this.rootView = rootView;
        this.btnCategory = btnCategory;
        this.btnWebsite = btnWebsite;
        this.cbSelectWebsite = cbSelectWebsite;
        this.imgDelete = imgDelete;
        this.imgLogo = imgLogo;
        this.layoutDeleteTime = layoutDeleteTime;
        this.layoutDetail = layoutDetail;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtType = txtType;
        this.txtUrl = txtUrl;
    }
}
