/*
 * Binds the item_p_dashboard_referred_parents layout: a RelativeLayout root with a
 * ShapeableImageView, a nested RelativeLayout, a ProgressBar and four ArabicTextView children.
 * inflate builds the view tree and passes it to bind, which fetches all seven children by id. bind
 * stops at the first missing child and throws a NullPointerException with its resource name. The
 * resulting object exposes these views as public final fields of one inflated item.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemPDashboardReferredParentsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivMaxDiscount;

  @NonNull
  public final RelativeLayout lLReferredParent;

  /**
   * Typed as ProgressBar, so only ProgressBar members are reachable through this field.
   */
  @NonNull
  public final ProgressBar seekBarReferredParents;

  @NonNull
  public final ArabicTextView tvReferredParents;

  @NonNull
  public final ArabicTextView tvReferredParentsCount;

  @NonNull
  public final ArabicTextView tvReferredParentsDiscountPercentage;

  @NonNull
  public final ArabicTextView tvYouHaveGotDiscount;

  /**
   * Stores all references as given. The eight parameters must stay in the order bind passes them.
   */
  public ItemPDashboardReferredParentsBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivMaxDiscount, @NonNull RelativeLayout lLReferredParent,
      @NonNull ProgressBar seekBarReferredParents, @NonNull ArabicTextView tvReferredParents,
      @NonNull ArabicTextView tvReferredParentsCount,
      @NonNull ArabicTextView tvReferredParentsDiscountPercentage,
      @NonNull ArabicTextView tvYouHaveGotDiscount) {
    this.rootView = rootView;
    this.ivMaxDiscount = ivMaxDiscount;
    this.lLReferredParent = lLReferredParent;
    this.seekBarReferredParents = seekBarReferredParents;
    this.tvReferredParents = tvReferredParents;
    this.tvReferredParentsCount = tvReferredParentsCount;
    this.tvReferredParentsDiscountPercentage = tvReferredParentsDiscountPercentage;
    this.tvYouHaveGotDiscount = tvYouHaveGotDiscount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPDashboardReferredParentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPDashboardReferredParentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A non-null parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_p_dashboard_referred_parents, parent, false);
    // When attaching, parent must be non-null. The view joins the parent before bind runs, so a
    // bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPDashboardReferredParentsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id still set to that lookup's id. Falling
    // through to the return means all seven views were found.
    missingId: {
      id = R.id.ivMaxDiscount;
      // A view of another type under this id throws ClassCastException from the cast instead of
      // reaching the missing-view path.
      ShapeableImageView ivMaxDiscount =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMaxDiscount == null) {
        break missingId;
      }

      id = R.id.lLReferredParent;
      RelativeLayout lLReferredParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLReferredParent == null) {
        break missingId;
      }

      id = R.id.seekBarReferredParents;
      ProgressBar seekBarReferredParents = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarReferredParents == null) {
        break missingId;
      }

      id = R.id.tvReferredParents;
      ArabicTextView tvReferredParents =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferredParents == null) {
        break missingId;
      }

      id = R.id.tvReferredParentsCount;
      ArabicTextView tvReferredParentsCount =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferredParentsCount == null) {
        break missingId;
      }

      id = R.id.tvReferredParentsDiscountPercentage;
      ArabicTextView tvReferredParentsDiscountPercentage =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferredParentsDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvYouHaveGotDiscount;
      ArabicTextView tvYouHaveGotDiscount =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYouHaveGotDiscount == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws.
      return new ItemPDashboardReferredParentsBinding((RelativeLayout) rootView, ivMaxDiscount,
          lLReferredParent, seekBarReferredParents, tvReferredParents, tvReferredParentsCount,
          tvReferredParentsDiscountPercentage, tvYouHaveGotDiscount);
    }
    // Reached only by a break. getResourceName turns the saved id into package:type/entry form for
    // the message; for example, it names tvYouHaveGotDiscount if only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
