/*
 * Binds a category row of a checkbox beside an ArabicTextView inside a ConstraintLayout root. Both
 * inflate overloads go through bind, which checks both children before building the binding and
 * throws naming the first one it cannot find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutBottomWebCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ArabicTextView txtCategory;

  public LayoutBottomWebCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull ArabicTextView txtCategory) {
    // The root is kept so getRoot can return the same view that was inflated or passed to bind.
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomWebCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's XML layout attributes are dropped at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomWebCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView below does that only on request, and it needs a non-null
    // parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottom_web_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomWebCategoryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // cbSelect is looked up before txtCategory, so if both are missing the message names
      // cbSelect.
      id = R.id.cbSelect;
      CheckBox cbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      ArabicTextView txtCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      // The root is cast only after both lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutBottomWebCategoryBinding((ConstraintLayout) rootView, cbSelect, txtCategory);
    }
    // The stored id is turned back into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
