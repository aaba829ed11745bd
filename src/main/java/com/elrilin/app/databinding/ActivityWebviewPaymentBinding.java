/*
 * Binds the activity_webview_payment layout, whose root is a RelativeLayout, to typed fields for a
 * ProgressBar, a nested RelativeLayout and a WebView. inflate builds the view tree and passes the
 * root to bind. bind finds the three children by id in a fixed order and returns a binding only
 * when all three are present. A missing child ends in a NullPointerException that carries that
 * child's resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActivityWebviewPaymentBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    // Looked up under the resource id progress_custom, so the field name differs from the id used
    // in the layout resources.
    public final ProgressBar progressCustom;

    public final RelativeLayout progressLayout;

    public final WebView webViewPayment;

    public ActivityWebviewPaymentBinding(
                                          @NonNull RelativeLayout rootView,
                                          @NonNull ProgressBar progressCustom,
                                          @NonNull RelativeLayout progressLayout,
                                          @NonNull WebView webViewPayment) {
        this.rootView = rootView;
        this.progressCustom = progressCustom;
        this.progressLayout = progressLayout;
        this.webViewPayment = webViewPayment;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false return the root detached, and its layout attributes have no parent
        // to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewPaymentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root. Returning the parent
        // would break the RelativeLayout cast in bind.
        View root = inflater.inflate(R.layout.activity_webview_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewPaymentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // The first missing view in lookup order is the one reported. For example, if
        // progressCustom is found but progressLayout is not, the message names progressLayout and
        // webViewPayment is never searched.
        missingId: {
            id = R.id.progress_custom;
            ProgressBar progressCustom = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressCustom == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            RelativeLayout progressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.webViewPayment;
            WebView webViewPayment = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webViewPayment == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root throws
            // ClassCastException.
            return new ActivityWebviewPaymentBinding((RelativeLayout) rootView, progressCustom,
                    progressLayout, webViewPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
