/*
 * Binds the item_view_app_category_detailed_list layout, exposing a divider, a card, an options
 * icon, a RecyclerView and three text views as final fields. inflate builds the view tree and
 * hands its root to bind; bind resolves each child by id in declaration order and either returns a
 * complete binding or throws a NullPointerException naming the first missing id. The parent field
 * is not a separate lookup but the root itself.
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
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewAppCategoryDetailedListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so bind applies no cast and any view type under this id is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialCardView cvAppListRecyclerParent;

  @NonNull
  public final ImageView ivMoreOptions;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAppListRecycler;

  @NonNull
  public final ArabicTextView tvAppStatus;

  @NonNull
  public final ArabicTextView tvAppType;

  @NonNull
  public final ArabicTextView tvNumberOfApps;

  /**
   * Copies the references without validation; bind is the only code here that proves each one was
   * found.
   */
  public ItemViewAppCategoryDetailedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull MaterialCardView cvAppListRecyclerParent,
      @NonNull ImageView ivMoreOptions, @NonNull ConstraintLayout parent,
      @NonNull RecyclerView rvAppListRecycler, @NonNull ArabicTextView tvAppStatus,
      @NonNull ArabicTextView tvAppType, @NonNull ArabicTextView tvNumberOfApps) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cvAppListRecyclerParent = cvAppListRecyclerParent;
    this.ivMoreOptions = ivMoreOptions;
    this.parent = parent;
    this.rvAppListRecycler = rvAppListRecycler;
    this.tvAppStatus = tvAppStatus;
    this.tvAppType = tvAppType;
    this.tvNumberOfApps = tvNumberOfApps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppCategoryDetailedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppCategoryDetailedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since attachToRoot is false; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_view_app_category_detailed_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAppCategoryDetailedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Seven lookups run inside this labeled block, and any null breaks out to the exception code
    // with id still set to the failed lookup. For example, if rvAppListRecycler and tvAppStatus
    // were both missing, the search stops at rvAppListRecycler and that is the id reported.
    missingId: {
      id = R.id.bottomDivider;
      // findChildViewById searches the root's descendants for this id and returns null when none
      // is found, which is what the check below tests.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout; this cast happens after
      // the first three lookups, so a missing earlier view is reported first.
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

      id = R.id.tvNumberOfApps;
      ArabicTextView tvNumberOfApps = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfApps == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemViewAppCategoryDetailedListBinding((ConstraintLayout) rootView, bottomDivider,
          cvAppListRecyclerParent, ivMoreOptions, parent, rvAppListRecycler, tvAppStatus, tvAppType,
          tvNumberOfApps);
    }
    // Turns the recorded id into its resource name for the message, e.g. a missing tvNumberOfApps
    // is named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
