/*
 * Gives typed access to the item_dashboard_rule layout: a LinearLayout root holding an image and a
 * title. The inflate overloads create the layout and pass it to bind. bind finds the two children
 * and builds the holder.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemDashboardRuleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * The parameter order differs from the field order: the image comes first and rootView second.
   * bind follows this order, and any direct caller must as well.
   */
  public ItemDashboardRuleBinding(@NonNull ImageView imageView,
      @NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardRuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout throws
      // ClassCastException here, once imageView has been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same view fills both rootView and root.
      return new ItemDashboardRuleBinding(imageView, (LinearLayout) rootView, root, tvTitle);
    }
    // Example: if imageView exists but tvTitle does not, id is R.id.tvTitle and that resource name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
