/*
 * Gives typed, final access to the views of the item_view_web_monitoring_categories_status layout:
 * a checkbox, a card, an image, a RecyclerView and two text views. inflate builds the tree and
 * hands its root to bind. bind finds six children by id in a set order, takes the root itself as
 * parent, and returns a binding only if nothing is missing. A missing child stops the search, and
 * its resource name goes into a NullPointerException. The binding adds no state beyond these
 * references.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewWebMonitoringCategoriesStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbMonitoringCategories;

  @NonNull
  public final MaterialCardView cvAppListRecyclerParent;

  @NonNull
  public final ImageView ivMoreOptions;

  /**
   * This field is the root view under a second name; bind sets it by casting rootView, not by
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * This field is only a reference. Setting an adapter or layout manager on the RecyclerView is
   * left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView rvAppListRecycler;

  @NonNull
  public final ArabicTextView tvAppStatus;

  @NonNull
  public final ArabicTextView tvAppType;

  /**
   * Takes the references as they are; bind is the constructor's caller that ensures none is null.
   */
  public ItemViewWebMonitoringCategoriesStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbMonitoringCategories,
      @NonNull MaterialCardView cvAppListRecyclerParent, @NonNull ImageView ivMoreOptions,
      @NonNull ConstraintLayout parent, @NonNull RecyclerView rvAppListRecycler,
      @NonNull ArabicTextView tvAppStatus, @NonNull ArabicTextView tvAppType) {
    this.rootView = rootView;
    this.cbMonitoringCategories = cbMonitoringCategories;
    this.cvAppListRecyclerParent = cvAppListRecyclerParent;
    this.ivMoreOptions = ivMoreOptions;
    this.parent = parent;
    this.rvAppListRecycler = rvAppListRecycler;
    this.tvAppStatus = tvAppStatus;
    this.tvAppType = tvAppType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached view, because the two-argument overload is called with a null parent
   * and false.
   */
  @NonNull
  public static ItemViewWebMonitoringCategoriesStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWebMonitoringCategoriesStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params here. Attaching happens separately so
    // that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.item_view_web_monitoring_categories_status, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWebMonitoringCategoriesStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups cover the whole subtree under rootView, so this checks that each view is present,
      // not how the views are nested. For example, the card and the recycler are found
      // independently of each other.
      id = R.id.cbMonitoringCategories;
      MaterialCheckBox cbMonitoringCategories = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbMonitoringCategories == null) {
        break missingId;
      }

      id = R.id.cvAppListRecyclerParent;
      MaterialCardView cvAppListRecyclerParent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAppListRecyclerParent == null) {
        break missingId;
      }

      id = R.id.ivMoreOptions;
      ImageView ivMoreOptions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOptions == null) {
        break missingId;
      }

      // Only a root that is a ConstraintLayout passes this cast; any other class throws
      // ClassCastException before the remaining lookups.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.rvAppListRecycler;
      RecyclerView rvAppListRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppListRecycler == null) {
        break missingId;
      }

      id = R.id.tvAppStatus;
      ArabicTextView tvAppStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppStatus == null) {
        break missingId;
      }

      id = R.id.tvAppType;
      ArabicTextView tvAppType = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppType == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the repeated cast of rootView cannot fail here
      // because the same cast already passed above.
      return new ItemViewWebMonitoringCategoriesStatusBinding((ConstraintLayout) rootView,
          cbMonitoringCategories, cvAppListRecyclerParent, ivMoreOptions, parent,
          rvAppListRecycler, tvAppStatus, tvAppType);
    }
    // The message carries the full resource name of the first missing id, for example "Missing
    // required view with ID: com.elrilin.app:id/cvAppListRecyclerParent".
    String missingId = rootView.getResources().getResourceName(id);
    // id names the lookup that failed, because each step reassigns it before searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
