/*
 * Holds typed references to the views of the item_serious_permission_disable layout, so a caller
 * can fill its texts and handle its close and check views without repeated lookups. Both inflate
 * overloads end in bind, which looks up nine children in a fixed order. It stops at the first one
 * missing and throws a NullPointerException carrying that view's resource name. When every child
 * exists, it passes them and the root to the constructor in the order the constructor declares.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemSeriousPermissionDisableBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnCheck;

  public final ImageView ivAlert;

  public final ImageView ivClose;

  public final ConstraintLayout linearLayout6;

  /**
   * Alias of rootView; bind assigns the cast root to both fields, so either can be used.
   */
  public final ConstraintLayout root;

  public final ArabicTextView tvDesc;

  public final ArabicTextView tvDevice;

  public final ArabicTextView tvName;

  public final ArabicTextView tvTitle;

  public final ArabicTextView txtDate;

  public ItemSeriousPermissionDisableBinding(ConstraintLayout rootView,
      ArabicTextView btnCheck, ImageView ivAlert, ImageView ivClose,
      ConstraintLayout linearLayout6, ConstraintLayout root,
      ArabicTextView tvDesc, ArabicTextView tvDevice,
      ArabicTextView tvName, ArabicTextView tvTitle,
      ArabicTextView txtDate) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the view gets no parent-specific
   * layout params.
   */
  public static ItemSeriousPermissionDisableBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSeriousPermissionDisableBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it while leaving the
    // view unattached. The branch below attaches the view and throws if the parent is null.
    View root = inflater.inflate(R.layout.item_serious_permission_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, or the casts throw ClassCastException. The lookups
   * search the views beneath the root, not the root itself.
   */
  public static ItemSeriousPermissionDisableBinding bind(View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCheck;
      ArabicTextView btnCheck = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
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
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      // Example: if the layout lacks tvDesc, id is R.id.tvDesc when the break fires. The message
      // then ends with that view's full resource name, of the form package:id/tvDesc, and the
      // views after it are never checked.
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

      // Argument order must match the constructor's parameter list. Swapping two views of the same
      // type, such as the two ImageViews or two of the text views, would still compile.
      return new ItemSeriousPermissionDisableBinding((ConstraintLayout) rootView, btnCheck, ivAlert,
          ivClose, linearLayout6, root, tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
