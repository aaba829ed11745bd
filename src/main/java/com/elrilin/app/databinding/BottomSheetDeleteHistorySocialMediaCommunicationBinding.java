/*
 * Gives typed access to the views of the bottom sheet for deleting social-media communication
 * history. The inflate overloads build
 * R.layout.bottom_sheet_delete_history_social_media_communication and pass its root to bind. bind
 * resolves the delete button, header, close icon, radio group, three radio buttons and title by
 * id, and only then calls the constructor. A layout missing any of these ids makes bind throw
 * instead of returning a partial binding.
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

public final class BottomSheetDeleteHistorySocialMediaCommunicationBinding implements ViewBinding {
  /**
   * Root as cast in bind. Any other root type fails there with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnDelete;

  public final ConstraintLayout headerParent;

  public final ImageView ivClose;

  /**
   * The group and its three buttons are looked up independently by id; nothing here ties a button
   * to the group.
   */
  public final RadioGroup radioGroup;

  public final RadioButton rbDeleteFromActivityOnly;

  public final RadioButton rbDeleteFromBoth;

  public final RadioButton rbDeleteFromChildDevice;

  public final ArabicTextView tvTitle;

  public BottomSheetDeleteHistorySocialMediaCommunicationBinding(ConstraintLayout rootView,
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

  public static BottomSheetDeleteHistorySocialMediaCommunicationBinding inflate(
      LayoutInflater inflater) {
    // Convenience form: no parent, no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  public static BottomSheetDeleteHistorySocialMediaCommunicationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToRoot true it would return parent,
    // and bind would then search from the wrong root.
    View root = inflater.inflate(R.layout.bottom_sheet_delete_history_social_media_communication, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetDeleteHistorySocialMediaCommunicationBinding bind(View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Each failed lookup leaves this block early with id still on that view. Order matters for the
    // message: if both rbDeleteFromChildDevice and tvTitle are absent, only
    // rbDeleteFromChildDevice is reported, since it is checked first.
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

      // Every local is non-null here, so the resulting binding has no null fields.
      return new BottomSheetDeleteHistorySocialMediaCommunicationBinding((ConstraintLayout) rootView,
          btnDelete, headerParent, ivClose, radioGroup, rbDeleteFromActivityOnly, rbDeleteFromBoth,
          rbDeleteFromChildDevice, tvTitle);
    }
    // Reached only through a break. The resource name of id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
