/*
 * Gives typed access to the item_child_website_alert layout: two images, an inner LinearLayout,
 * five text views and the top ConstraintLayout. inflate creates the tree and passes it to bind.
 * bind finds the children by id in order and throws on the first one absent. It also stores the
 * top view twice, as rootView and as root, so both fields always point to one object.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemChildWebsiteAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final ConstraintLayout root;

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
   * The parameter order differs from the field order: rootView is the fourth argument, right
   * before root, and bind supplies the same ConstraintLayout for both.
   */
  public ItemChildWebsiteAlertBinding(@NonNull ImageView ivAlert, @NonNull ImageView ivClose,
      @NonNull LinearLayout linearLayout6, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ArabicTextView tvDesc,
      @NonNull ArabicTextView tvDevice, @NonNull ArabicTextView tvName,
      @NonNull ArabicTextView tvTitle, @NonNull ArabicTextView txtDate) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.linearLayout6 = linearLayout6;
    this.root = root;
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
  public static ItemChildWebsiteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildWebsiteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build matching layout params; attachment is done by
    // hand next, and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_child_website_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildWebsiteAlertBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each id is stored in id before its search, so the error branch can report exactly which
      // lookup failed.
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
      // Here linearLayout6 is cast to LinearLayout, so a view with this id of any other class
      // throws ClassCastException.
      LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // The cast comes after the first three lookups. A missing ivAlert, ivClose or linearLayout6
      // is reported before a root of the wrong type would throw.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.txtDate;
      ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // root is passed twice, filling the rootView and root parameters with the same view.
      return new ItemChildWebsiteAlertBinding(ivAlert, ivClose, linearLayout6, root, root,
          tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    // id holds the first child that was not found, for example txtDate if all the others exist;
    // that name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
