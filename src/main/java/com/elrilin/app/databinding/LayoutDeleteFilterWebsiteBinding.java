/*
 * Binds a selectable website row: a ConstraintLayout root that doubles as layoutDelete, with a
 * radio button and an ArabicTextView. The inflate overloads lead into bind, which finds the two
 * children in order and throws on the first that is absent.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutDeleteFilterWebsiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final ArabicTextView txtName;

  public LayoutDeleteFilterWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDelete, @NonNull RadioButton rbSelect,
      @NonNull ArabicTextView txtName) {
    this.rootView = rootView;
    // layoutDelete and rootView are one object, since bind passes the cast root for both. A
    // listener or change set on either affects the other.
    this.layoutDelete = layoutDelete;
    this.rbSelect = rbSelect;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteFilterWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row's XML layout attributes are dropped until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteFilterWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching, so the optional addView below adds the row at
    // most once.
    View root = inflater.inflate(R.layout.layout_delete_filter_website, parent, false);
    // A true value with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteFilterWebsiteBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails with
      // ClassCastException before the child checks.
      ConstraintLayout layoutDelete = (ConstraintLayout) rootView;

      // rbSelect is checked before txtName. For example, if both are absent, id stays at
      // R.id.rbSelect and only it is reported.
      id = R.id.rbSelect;
      RadioButton rbSelect = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.txtName;
      ArabicTextView txtName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Both checks passed, so every field receives a non-null view.
      return new LayoutDeleteFilterWebsiteBinding((ConstraintLayout) rootView, layoutDelete, rbSelect,
          txtName);
    }
    // getResourceName gives the full resource name of the stored id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
