/*
 * Holds typed references to the views of the item_apps layout: a root ConstraintLayout with a
 * SwitchCompat, an ImageView, a MaterialCardView and an ArabicTextView. inflate builds the tree
 * and passes it to bind. bind looks up the four child views by id, casts each and calls the
 * constructor, or throws naming the first id not found.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat appSwitch;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final MaterialCardView ivAppIconCard;

  /**
   * When built by bind, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvAppName;

  /**
   * Parameters do not follow field order: icon, switch, rootView, root, card, name. rootView and
   * root share a type, so swapping them still compiles, and callers must keep this order as bind
   * does.
   */
  public ItemAppsBinding(@NonNull ImageView ivAppIcon, @NonNull SwitchCompat appSwitch,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull MaterialCardView ivAppIconCard, @NonNull ArabicTextView tvAppName) {
    this.rootView = rootView;
    this.appSwitch = appSwitch;
    this.ivAppIcon = ivAppIcon;
    this.ivAppIconCard = ivAppIconCard;
    this.root = root;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching is done by the branch below,
    // which needs parent non-null.
    View root = inflater.inflate(R.layout.item_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up appSwitch, ivAppIcon, ivAppIconCard and tvAppName in that order; the first null stops
   * the search and is named in the error.
   */
  @NonNull
  public static ItemAppsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.appSwitch;
      SwitchCompat appSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (appSwitch == null) {
        break missingId;
      }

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

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // Arguments follow the constructor's own order, not the order of the lookups above.
      return new ItemAppsBinding(ivAppIcon, appSwitch, (ConstraintLayout) rootView, root,
          ivAppIconCard, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
