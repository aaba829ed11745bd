/*
 * Binds the item_notification_install_new_app layout, which has two RelativeLayout buttons, a
 * LinearLayout button row and plain TextView labels. inflate creates the tree and calls bind. bind
 * looks up thirteen children by id, one after another, and builds the holder only after all are
 * found. If any is missing, it throws with the name of the first missing id. This holder has no
 * separate root field, so the root ConstraintLayout is reachable only through rootView and
 * getRoot.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ItemNotificationInstallNewAppBinding implements ViewBinding {
    /**
     * The only field not found by id: it is the view passed to bind, cast to ConstraintLayout, and
     * getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final RelativeLayout btnBlockCategory;

    public final RelativeLayout btnBlockWebsite;

    public final ImageView ivAlert;

    public final ImageView ivClose;

    public final LinearLayout layoutButtons;

    public final ConstraintLayout linearLayout6;

    public final TextView tvBlockCategory;

    public final TextView tvBlockWebsite;

    public final TextView tvDesc;

    public final TextView tvDevice;

    public final TextView tvName;

    public final TextView tvTitle;

    public final TextView txtDate;

    public static ItemNotificationInstallNewAppBinding inflate(LayoutInflater inflater) {
        // Leaves the root detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemNotificationInstallNewAppBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so that inflate returns the layout's own root for bind; with true it
        // would return the parent. A null parent combined with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.item_notification_install_new_app, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Takes the views in the same order bind finds them and stores them without null checks, so a
     * direct caller must supply views that all exist.
     */
    public ItemNotificationInstallNewAppBinding(ConstraintLayout rootView,
            RelativeLayout btnBlockCategory,
            RelativeLayout btnBlockWebsite,
            ImageView ivAlert,
            ImageView ivClose,
            LinearLayout layoutButtons,
            ConstraintLayout linearLayout6,
            TextView tvBlockCategory,
            TextView tvBlockWebsite,
            TextView tvDesc,
            TextView tvDevice,
            TextView tvName,
            TextView tvTitle,
            TextView txtDate) {
        this.rootView = rootView;
        this.btnBlockCategory = btnBlockCategory;
        this.btnBlockWebsite = btnBlockWebsite;
        this.ivAlert = ivAlert;
        this.ivClose = ivClose;
        this.layoutButtons = layoutButtons;
        this.linearLayout6 = linearLayout6;
        this.tvBlockCategory = tvBlockCategory;
        this.tvBlockWebsite = tvBlockWebsite;
        this.tvDesc = tvDesc;
        this.tvDevice = tvDevice;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.txtDate = txtDate;
    }

    public static ItemNotificationInstallNewAppBinding bind(View view) {
        // A missing view breaks out with its id, which the error below reports.
        int id;
        // The block ends in a return, so the code after it runs only through a break. Every break
        // follows an assignment to id, which is why id can be read after the block.
        missingId: {
            id = R.id.btnBlockCategory;
            // Each lookup casts to the class this layout uses for the id; a view of another class
            // under the same id throws ClassCastException rather than the missing-view error.
            RelativeLayout btnBlockCategory = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (btnBlockCategory == null) {
                break missingId;
            }

            id = R.id.btnBlockWebsite;
            RelativeLayout btnBlockWebsite = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (btnBlockWebsite == null) {
                break missingId;
            }

            id = R.id.ivAlert;
            ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivAlert == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layoutButtons;
            LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutButtons == null) {
                break missingId;
            }

            id = R.id.linearLayout6;
            ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout6 == null) {
                break missingId;
            }

            id = R.id.tvBlockCategory;
            TextView tvBlockCategory = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvBlockCategory == null) {
                break missingId;
            }

            id = R.id.tvBlockWebsite;
            TextView tvBlockWebsite = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvBlockWebsite == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvDevice;
            TextView tvDevice = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDevice == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtDate;
            TextView txtDate = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtDate == null) {
                break missingId;
            }

            // The root cast happens only here, after all thirteen lookups succeed, so a missing
            // child is reported before a root of the wrong class is noticed.
            return new ItemNotificationInstallNewAppBinding((ConstraintLayout) view, btnBlockCategory, btnBlockWebsite,
                    ivAlert, ivClose, layoutButtons, linearLayout6, tvBlockCategory, tvBlockWebsite, tvDesc, tvDevice,
                    tvName, tvTitle, txtDate);
        }
        // Example: with both layoutButtons and tvDesc missing, lookup stops at layoutButtons, and
        // only that name appears in the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
