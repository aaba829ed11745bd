/*
 * Holds typed references to the views of the item_bottom_sheet_delete_selected layout: a root
 * ConstraintLayout, a header ConstraintLayout, an ImageView, a RadioGroup, three RadioButtons, and
 * two ArabicTextView fields, btnDelete and tvTitle. inflate builds the tree and passes it to bind.
 * bind finds eight child views by id in a fixed order, casts each and calls the constructor.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Implements ViewBinding; getRoot hands back rootView, and there is no separate root field here.
 */
public final class ItemBottomSheetDeleteSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ArabicTextView, so the layout element with this id must be of that type for bind's
   * cast to succeed.
   */
  @NonNull
  public final ArabicTextView btnDelete;

  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final ImageView ivClose;

  /**
   * The three RadioButton fields are found by their own ids in bind, not read from this group, so
   * each needs its own id in the layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbDeleteFromActivityOnly;

  @NonNull
  public final RadioButton rbDeleteFromBoth;

  @NonNull
  public final RadioButton rbDeleteFromChildDevice;

  @NonNull
  public final ArabicTextView tvTitle;

  public ItemBottomSheetDeleteSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnDelete, @NonNull ConstraintLayout headerParent,
      @NonNull ImageView ivClose, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbDeleteFromActivityOnly, @NonNull RadioButton rbDeleteFromBoth,
      @NonNull RadioButton rbDeleteFromChildDevice, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.headerParent = headerParent;
    this.ivClose = ivClose;
    this.radioGroup = radioGroup;
    this.rbDeleteFromActivityOnly = rbDeleteFromActivityOnly;
    this.rbDeleteFromBoth = rbDeleteFromBoth;
    this.rbDeleteFromChildDevice = rbDeleteFromChildDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given and nothing is attached; the caller places getRoot where it belongs.
   */
  @NonNull
  public static ItemBottomSheetDeleteSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemBottomSheetDeleteSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only uses parent to build layout parameters; attaching is left to
    // the branch below.
    View root = inflater.inflate(R.layout.item_bottom_sheet_delete_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnDelete, headerParent, ivClose, radioGroup, the three RadioButtons and tvTitle in
   * that order; the first absent one is named in a NullPointerException.
   */
  @NonNull
  public static ItemBottomSheetDeleteSelectedBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each break leaves the block with id still set to the view just looked up, skipping the
    // return.
    missingId: {
      id = R.id.btnDelete;
      ArabicTextView btnDelete = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbDeleteFromActivityOnly;
      RadioButton rbDeleteFromActivityOnly = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDeleteFromActivityOnly == null) {
        break missingId;
      }

      id = R.id.rbDeleteFromBoth;
      RadioButton rbDeleteFromBoth = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDeleteFromBoth == null) {
        break missingId;
      }

      id = R.id.rbDeleteFromChildDevice;
      RadioButton rbDeleteFromChildDevice = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDeleteFromChildDevice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; rootView is cast here, so a root of another
      // type throws ClassCastException.
      return new ItemBottomSheetDeleteSelectedBinding((ConstraintLayout) rootView, btnDelete,
          headerParent, ivClose, radioGroup, rbDeleteFromActivityOnly, rbDeleteFromBoth,
          rbDeleteFromChildDevice, tvTitle);
    }
    // The error is a NullPointerException carrying the resource name, for example "Missing
    // required view with ID: com.elrilin.app:id/radioGroup" when the group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
