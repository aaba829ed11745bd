package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

/**
 * Holds the views of layout_promotion_popup. The root must be a ConstraintLayout. clMainLayout is
 * typed as a CardView here, so the layout element with that id must be a CardView or a subclass.
 */
public final class LayoutPromotionPopupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnApplyPromotion;
    public final CardView clMainLayout;
    public final ImageView imageViewBanner;
    public final ImageView imageViewCross;
    public final RecyclerView rclViewPromotion;
    public final AppCompatTextView tvPopupDescription;
    public final AppCompatTextView tvPopupTitle;

    /**
     * Inflates with no parent, so the root stays detached and gets no container layout params.
     */
    public static LayoutPromotionPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutPromotionPopupBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // False makes inflate return the layout root rather than the parent. bind casts that root,
        // so returning the parent would break the cast.
        View root = inflater.inflate(R.layout.layout_promotion_popup, parent, false);
        // Attaching happens before bind. A true flag with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutPromotionPopupBinding bind(View rootView) {
        int id;
        // The seven lookups run in field order and stop at the first null. For example, if
        // imageViewCross and tvPopupTitle are both absent, only imageViewCross is named, because
        // id still holds it.
        missingId: {
            id = R.id.btnApplyPromotion;
            AppCompatButton btnApplyPromotion = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (btnApplyPromotion == null) {
                break missingId;
            }

            id = R.id.clMainLayout;
            CardView clMainLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (clMainLayout == null) {
                break missingId;
            }

            id = R.id.imageViewBanner;
            ImageView imageViewBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewBanner == null) {
                break missingId;
            }

            id = R.id.imageViewCross;
            ImageView imageViewCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewCross == null) {
                break missingId;
            }

            id = R.id.rclViewPromotion;
            RecyclerView rclViewPromotion = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rclViewPromotion == null) {
                break missingId;
            }

            id = R.id.tvPopupDescription;
            AppCompatTextView tvPopupDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPopupDescription == null) {
                break missingId;
            }

            id = R.id.tvPopupTitle;
            AppCompatTextView tvPopupTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPopupTitle == null) {
                break missingId;
            }

            // The argument order must match the constructor: root first, then the children as
            // declared.
            return new LayoutPromotionPopupBinding((ConstraintLayout) rootView, btnApplyPromotion,
                    clMainLayout, imageViewBanner, imageViewCross, rclViewPromotion,
                    tvPopupDescription, tvPopupTitle);
        }
        // Reached only through a break. A complete set of views returns above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LayoutPromotionPopupBinding(ConstraintLayout rootView,
            AppCompatButton btnApplyPromotion, CardView clMainLayout,
            ImageView imageViewBanner, ImageView imageViewCross,
            RecyclerView rclViewPromotion, AppCompatTextView tvPopupDescription,
            AppCompatTextView tvPopupTitle) {
        this.rootView = rootView;
        this.btnApplyPromotion = btnApplyPromotion;
        this.clMainLayout = clMainLayout;
        this.imageViewBanner = imageViewBanner;
        this.imageViewCross = imageViewCross;
        this.rclViewPromotion = rclViewPromotion;
        this.tvPopupDescription = tvPopupDescription;
        this.tvPopupTitle = tvPopupTitle;
    }
}
