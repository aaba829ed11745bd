/*
 * Wraps the item_view_allowed_apps_kid_view layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Callers either inflate the layout with one of the inflate
 * methods, which then calls bind, or pass an already inflated root straight to bind. bind looks up
 * each child by id in a fixed order and throws on the first one that is absent, so any instance it
 * returns holds every view.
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
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewAllowedAppsKidViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialCardView ivAppIconCard;

  @NonNull
  public final ImageView mcAppCheckedStatus;

  /**
   * Not looked up by id: bind assigns the root view itself here, so parent and rootView point to
   * the same ConstraintLayout object.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ArabicTextView tvAppName;

  public ItemViewAllowedAppsKidViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAppIcon, @NonNull MaterialCardView ivAppIconCard,
      @NonNull ImageView mcAppCheckedStatus, @NonNull ConstraintLayout parent,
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
  public static ItemViewAllowedAppsKidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAllowedAppsKidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view yet; adding happens below only on request. From the one-argument
    // inflate, parent is null and no parent layout params are built.
    View root = inflater.inflate(R.layout.item_view_allowed_apps_kid_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAllowedAppsKidViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return and falls through to the exception code, so
    // control leaves the block that way only when a lookup returned null, and id then holds that
    // view's id.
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
      ImageView mcAppCheckedStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mcAppCheckedStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout; no lookup
      // is needed because the root is the view itself.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemViewAllowedAppsKidViewBinding((ConstraintLayout) rootView, ivAppIcon,
          ivAppIconCard, mcAppCheckedStatus, parent, tvAppName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing tvAppName
    // is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
