/*
 * Gives typed access to the views of the bottom_sheet_nudity_filter layout. Either inflate
 * overload builds the tree and passes its root to bind, which resolves nine required children by
 * id in a fixed order and hands them to the constructor. Callers reach the sheet through the
 * resulting final fields and getRoot.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomSheetNudityFilterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnClearAll;

  public final ArabicTextView btnSave;

  public final ConstraintLayout headerParent;

  public final ImageView ivClose;

  public final LinearLayout layoutButton;

  public final RecyclerView rvByApp;

  public final RecyclerView rvCategory;

  public final ArabicTextView tvByApp;

  public final ArabicTextView tvCategory;

  /**
   * Assigns the references as given, with no checks of its own; bind does the verification before
   * calling it.
   */
  public BottomSheetNudityFilterBinding(ConstraintLayout rootView,
      ArabicTextView btnClearAll, ArabicTextView btnSave,
      ConstraintLayout headerParent, ImageView ivClose,
      LinearLayout layoutButton, RecyclerView rvByApp,
      RecyclerView rvCategory, ArabicTextView tvByApp,
      ArabicTextView tvCategory) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnSave = btnSave;
    this.headerParent = headerParent;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.rvByApp = rvByApp;
    this.rvCategory = rvCategory;
    this.tvByApp = tvByApp;
    this.tvCategory = tvCategory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetNudityFilterBinding inflate(LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root, so its layout_ attributes take
    // effect only once a container supplies them.
    return inflate(inflater, null, false);
  }

  public static BottomSheetNudityFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value the inflated root. Attaching is then
    // done by addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_nudity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetNudityFilterBinding bind(View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // The block exits at the first absent view with id left on it, so the exception reports one id
    // even when several views are absent, and the checks after it are skipped.
    missingId: {
      id = R.id.btnClearAll;
      ArabicTextView btnClearAll = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headerParent;
      ConstraintLayout headerParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.rvByApp;
      RecyclerView rvByApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvByApp == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvByApp;
      ArabicTextView tvByApp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvByApp == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      ArabicTextView tvCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Every lookup succeeded to get here; the cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      return new BottomSheetNudityFilterBinding((ConstraintLayout) rootView, btnClearAll, btnSave,
          headerParent, ivClose, layoutButton, rvByApp, rvCategory, tvByApp, tvCategory);
    }
    // Example: with rvCategory absent, id equals R.id.rvCategory here, and the message ends in its
    // resource name of the form package:id/rvCategory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
