/*
 * Gives typed access to the views of the item_supervision layout: two images, two text views and
 * the root. Both inflate overloads finish in bind, which looks up ivAlert, ivClose, tvTime and
 * tvTitle in that order. It throws a NullPointerException with the first missing view's resource
 * name, and otherwise builds the holder.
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

public final class ItemSupervisionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivAlert;

  public final ImageView ivClose;

  /**
   * Refers to the same ConstraintLayout as rootView, set from the same cast in bind.
   */
  public final ConstraintLayout root;

  public final ArabicTextView tvTime;

  public final ArabicTextView tvTitle;

  public ItemSupervisionBinding(ConstraintLayout rootView, ImageView ivAlert,
      ImageView ivClose, ConstraintLayout root, ArabicTextView tvTime,
      ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.root = root;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  public static ItemSupervisionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSupervisionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so passing true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSupervisionBinding bind(View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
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

      // A root that is not a ConstraintLayout fails here with ClassCastException once both images
      // are found, before tvTime is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTime;
      ArabicTextView tvTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSupervisionBinding((ConstraintLayout) rootView, ivAlert, ivClose, root, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
