/*
 * Binds the item_view_app_selection_checkbox_recycler layout, giving typed fields for an app icon
 * in a card, a checkbox and a name label. inflate produces the view tree and passes its root to
 * bind, which looks up each child by id and throws a NullPointerException naming the first one it
 * cannot find. The parent field is the root itself, not a separate view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewAppSelectionCheckboxRecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialCardView ivAppIconCard;

  /**
   * Typed as MaterialCheckBox in this layout, while another binding reads the same id name as an
   * ImageView; each bind casts only against its own layout.
   */
  @NonNull
  public final MaterialCheckBox mcAppCheckedStatus;

  /**
   * The same object as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ArabicTextView tvAppName;

  /**
   * Stores the views as given; bind is the method that checks each exists before constructing.
   */
  public ItemViewAppSelectionCheckboxRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull MaterialCardView ivAppIconCard,
      @NonNull MaterialCheckBox mcAppCheckedStatus, @NonNull ConstraintLayout parent,
      @NonNull ArabicTextView tvAppName) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconCard = ivAppIconCard;
    this.mcAppCheckedStatus = mcAppCheckedStatus;
    this.parent = parent;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppSelectionCheckboxRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppSelectionCheckboxRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params from the parent
    // without adding it; the null parent from the one-argument inflate leaves those params unset.
    View root = inflater.inflate(R.layout.item_view_app_selection_checkbox_recycler, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAppSelectionCheckboxRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run ivAppIcon, ivAppIconCard, mcAppCheckedStatus, tvAppName, and a null from any of
    // them breaks out here. If mcAppCheckedStatus and tvAppName were both absent, only
    // mcAppCheckedStatus would be reported.
    missingId: {
      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivAppIconCard;
      MaterialCardView ivAppIconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIconCard == null) {
        break missingId;
      }

      id = R.id.mcAppCheckedStatus;
      // If the view under this id is not a MaterialCheckBox, the cast throws ClassCastException
      // instead of the missing-view exception.
      MaterialCheckBox mcAppCheckedStatus = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (mcAppCheckedStatus == null) {
        break missingId;
      }

      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemViewAppSelectionCheckboxRecyclerBinding((ConstraintLayout) rootView, ivAppIcon,
          ivAppIconCard, mcAppCheckedStatus, parent, tvAppName);
    }
    // Reached only through a break, with id holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
