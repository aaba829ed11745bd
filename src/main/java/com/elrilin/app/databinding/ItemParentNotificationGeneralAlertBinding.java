/*
 * Gives typed access to the views of the item_parent_notification_general_alert layout, so callers
 * need no ID lookups of their own. Both inflate overloads load the layout and hand its root to
 * bind. bind finds eight children by ID, casts each to its declared type and passes them with the
 * root to the constructor. The result is either a binding with every field set or a
 * NullPointerException naming the first ID not found.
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

public final class ItemParentNotificationGeneralAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout linearLayout6;

  /**
   * Holds the same ConstraintLayout as rootView, so the layout root is reachable under a second
   * field name.
   */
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
   * Parameters run in a different order from the fields, with the two images first and rootView
   * third, so positional calls must follow this signature. bind passes the root as both rootView
   * and root.
   */
  public ItemParentNotificationGeneralAlertBinding(@NonNull ImageView ivAlert,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout6, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvDesc, @NonNull ArabicTextView tvDevice,
      @NonNull ArabicTextView tvName, @NonNull ArabicTextView tvTitle,
      @NonNull ArabicTextView txtDate) {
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

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params; use the
   * three-argument form when the view will sit in a container.
   */
  @NonNull
  public static ItemParentNotificationGeneralAlertBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching dereferences it.
   */
  @NonNull
  public static ItemParentNotificationGeneralAlertBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build fitting layout params yet return
    // the layout root itself, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_parent_notification_general_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentNotificationGeneralAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out past the return, leaving id set to the ID that was not found.
    missingId: {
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
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once ivAlert, ivClose and linearLayout6 are found; a child of the
      // wrong type fails the same way.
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

      return new ItemParentNotificationGeneralAlertBinding(ivAlert, ivClose, root,
          linearLayout6, root, tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    // Reached only by a break. If tvName were absent, id would still hold R.id.tvName and the
    // message would end in the resource name id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
