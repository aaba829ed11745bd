/*
 * Inflates the layout_item_app_log layout, or wraps an existing copy, and exposes final typed
 * references to an ImageView, two ArabicTextView children and the root ConstraintLayout. Both
 * inflate overloads end in bind, which looks the children up by id in a fixed order and throws for
 * the first missing one. The root is stored twice, as rootView and as root.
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

public final class LayoutItemAppLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * The same object as rootView: bind fills it by casting the root view, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView txtAppName;

  @NonNull
  public final ArabicTextView txtDate;

  /**
   * Unlike the other fields, imgLogo comes first in the parameter list, ahead of rootView. bind
   * passes its arguments in this order.
   */
  public LayoutItemAppLogBinding(@NonNull ImageView imgLogo, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ArabicTextView txtAppName,
      @NonNull ArabicTextView txtDate) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.root = root;
    this.txtAppName = txtAppName;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAppLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot wherever the item is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attaching is done by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_app_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppLogBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // No lookup is done for this field; it is the root itself, so it cannot be missing. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.txtAppName;
      ArabicTextView txtAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new LayoutItemAppLogBinding(imgLogo, (ConstraintLayout) rootView, root, txtAppName,
          txtDate);
    }
    // id holds the failed lookup, which can only be imgLogo, txtAppName or txtDate, because root
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
