/*
 * Binds the layout_item_house_rule layout to a status image, a name text view and its
 * ConstraintLayout root. inflate builds the layout and passes it to bind, which looks up imgStatus
 * and then txtName and throws on the first one absent. Unlike the other row bindings, no separate
 * child is looked up for the main layout: bind reuses the root for it, so two fields refer to the
 * same view.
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

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutItemHouseRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * Always the same object as rootView, because bind passes the cast root for both; a change made
   * through either field shows up in the other.
   */
  @NonNull
  public final ConstraintLayout lLMainLayout;

  @NonNull
  public final ArabicTextView txtName;

  /**
   * The parameter order starts with imgStatus before rootView, unlike the field order, so any
   * direct caller must follow this signature rather than the field list.
   */
  public LayoutItemHouseRuleBinding(@NonNull ImageView imgStatus,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout lLMainLayout,
      @NonNull ArabicTextView txtName) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.lLMainLayout = lLMainLayout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHouseRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHouseRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is returned, and it is attached below only on request
    // with a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_house_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHouseRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      // The root view itself serves as the main layout.
      ConstraintLayout lLMainLayout = (ConstraintLayout) rootView;

      id = R.id.txtName;
      ArabicTextView txtName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // lLMainLayout fills both the rootView and lLMainLayout parameters; the cast that produced
      // it runs before txtName is checked, so a root that is not a ConstraintLayout fails before
      // any missing-name error.
      return new LayoutItemHouseRuleBinding(imgStatus, lLMainLayout, lLMainLayout, txtName);
    }
    // For example, a layout without txtName yields a message ending in com.elrilin.app:id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
