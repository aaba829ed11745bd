package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of layout_no_data. The root must be a RelativeLayout. Underscore ids map to
 * camel-case fields, such as no_internet_txt to noInternetTxt.
 */
public final class LayoutNoDataBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ImageView ivInternet;
    public final ArabicTextView noInternetTxt;
    public final ArabicTextView retryBtn;
    public final ArabicTextView txtDecrTxt;

    /**
     * Inflates with no parent, so the root stays detached and gets no container layout params.
     */
    public static LayoutNoDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutNoDataBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view the layout root, which bind casts, rather than the parent.
        View root = inflater.inflate(R.layout.layout_no_data, parent, false);
        // A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutNoDataBinding bind(View rootView) {
        int id;
        // id keeps the last attempted lookup, so a break reports the first missing view. The
        // message uses the resource name, such as the one behind retry_btn, not the field name.
        missingId: {
            id = R.id.ivInternet;
            ImageView ivInternet = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInternet == null) {
                break missingId;
            }

            id = R.id.no_internet_txt;
            ArabicTextView noInternetTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (noInternetTxt == null) {
                break missingId;
            }

            id = R.id.retry_btn;
            ArabicTextView retryBtn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.txt_decr_txt;
            ArabicTextView txtDecrTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtDecrTxt == null) {
                break missingId;
            }

            return new LayoutNoDataBinding((RelativeLayout) rootView, ivInternet, noInternetTxt,
                    retryBtn, txtDecrTxt);
        }
        // Reached only after a break, since the complete case returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LayoutNoDataBinding(RelativeLayout rootView, ImageView ivInternet,
            ArabicTextView noInternetTxt, ArabicTextView retryBtn,
            ArabicTextView txtDecrTxt) {
        this.rootView = rootView;
        this.ivInternet = ivInternet;
        this.noInternetTxt = noInternetTxt;
        this.retryBtn = retryBtn;
        this.txtDecrTxt = txtDecrTxt;
    }
}
