/*
 * Binds the delete-history-gallery bottom sheet. It inflates
 * R.layout.bottom_sheet_delete_history_gallery, then looks up a delete button, header, close icon,
 * title and a radio group with three radio buttons by id, keeping each in a final field. Both
 * inflate paths end in bind. bind either returns a fully populated binding or throws, naming the
 * first id it could not find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomSheetDeleteHistoryGalleryBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnDelete;

  public final ConstraintLayout headerParent;

  public final ImageView ivClose;

  /**
   * The three radio buttons are bound as separate fields. bind finds each one anywhere under the
   * root, so it does not check that they sit inside this group.
   */
  public final RadioGroup radioGroup;

  public final RadioButton rbDeleteFromActivityOnly;

  public final RadioButton rbDeleteFromBoth;

  public final RadioButton rbDeleteFromChildDevice;

  public final ArabicTextView tvTitle;

  public BottomSheetDeleteHistoryGalleryBinding(ConstraintLayout rootView,
      ArabicTextView btnDelete, ConstraintLayout headerParent,
      ImageView ivClose, RadioGroup radioGroup,
      RadioButton rbDeleteFromActivityOnly, RadioButton rbDeleteFromBoth,
      RadioButton rbDeleteFromChildDevice, ArabicTextView tvTitle) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetDeleteHistoryGalleryBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and the caller places it.
    return inflate(inflater, null, false);
  }

  public static BottomSheetDeleteHistoryGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root for
    // bind rather than parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_history_gallery, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetDeleteHistoryGalleryBinding bind(View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookups run in field order. The first null breaks out of this block with id left on that
    // view. For example, if only rbDeleteFromBoth is missing, the five earlier lookups succeed and
    // the message names rbDeleteFromBoth.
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

      // Reached only when all eight lookups returned non-null.
      return new BottomSheetDeleteHistoryGalleryBinding((ConstraintLayout) rootView, btnDelete,
          headerParent, ivClose, radioGroup, rbDeleteFromActivityOnly, rbDeleteFromBoth,
          rbDeleteFromChildDevice, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
