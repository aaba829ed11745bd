/*
 * Gives typed access to the eleven child views of the item_child_update_rule layout: a check
 * button, two images, an inner ConstraintLayout and seven text views. inflate builds the tree and
 * hands it to bind. bind finds each child by id in a fixed order and stops at the first absent
 * one, throwing an exception that names it. Once built, the binding's fields never change; getRoot
 * returns the layout's top ConstraintLayout.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemChildUpdateRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnCheck;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final ArabicTextView tvBelowDetails;

  @NonNull
  public final ArabicTextView tvCheck;

  @NonNull
  public final ArabicTextView tvDesc;

  @NonNull
  public final ArabicTextView tvDevice;

  @NonNull
  public final ArabicTextView tvName;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView txtDate;

  /**
   * Parameters follow the field order, with the root first. Unlike several sibling bindings, this
   * layout exposes no separate root field, so the top view appears only once.
   */
  public ItemChildUpdateRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnCheck, @NonNull ImageView ivAlert, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout linearLayout6, @NonNull ArabicTextView tvBelowDetails,
      @NonNull ArabicTextView tvCheck, @NonNull ArabicTextView tvDesc,
      @NonNull ArabicTextView tvDevice, @NonNull ArabicTextView tvName,
      @NonNull ArabicTextView tvTitle, @NonNull ArabicTextView txtDate) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.linearLayout6 = linearLayout6;
    this.tvBelowDetails = tvBelowDetails;
    this.tvCheck = tvCheck;
    this.tvDesc = tvDesc;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildUpdateRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildUpdateRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params during inflation. Attaching
    // happens explicitly afterwards, so a null parent with attachToParent true throws when addView
    // is called.
    View root = inflater.inflate(R.layout.item_child_update_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildUpdateRuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. If btnCheck and ivAlert are found but ivClose
      // is not, the loop exits there and no later child is searched.
      id = R.id.btnCheck;
      // btnCheck is cast to RelativeLayout, so the layout must declare that id on a RelativeLayout
      // or a subclass of it.
      RelativeLayout btnCheck = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      // This child is cast to ConstraintLayout, so the view with this id must be a
      // ConstraintLayout, not some other ViewGroup.
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.tvBelowDetails;
      ArabicTextView tvBelowDetails = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBelowDetails == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      ArabicTextView tvCheck = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ArabicTextView tvDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      ArabicTextView tvDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvName;
      ArabicTextView tvName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // txtDate is the last required child; reaching past this check means all eleven lookups
      // succeeded.
      id = R.id.txtDate;
      ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A missing child is therefore reported
      // before a wrongly typed root would raise ClassCastException.
      return new ItemChildUpdateRuleBinding((ConstraintLayout) rootView, btnCheck, ivAlert, ivClose,
          linearLayout6, tvBelowDetails, tvCheck, tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    // Reached only by break, with id left at the failing lookup; getResourceName turns the integer
    // id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
