/*
 * Wraps an inflated layout_item_sos_alert tree in an object holding its ConstraintLayout root, two
 * ImageViews and two ArabicTextViews. inflate creates the tree and calls bind, which requires
 * every child id to be present before constructing the object. The root is kept both as rootView
 * and as root.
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

/**
 * A view binding class for the R.layout.layout_item_sos_alert layout resource file.
 */
public final class LayoutItemSosAlertBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivAlert;

  public final ImageView ivClose;

  /**
   * Same instance as rootView. bind assigns it by casting the root, because the child search skips
   * the root itself.
   */
  public final ConstraintLayout root;

  public final ArabicTextView tvTime;

  public final ArabicTextView tvTitle;

  public LayoutItemSosAlertBinding(ConstraintLayout rootView, ImageView ivAlert,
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

  public static LayoutItemSosAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemSosAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the item root. Attaching to the
    // parent, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.layout_item_sos_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemSosAlertBinding bind(View rootView) {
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

      // This is a cast, not a lookup, so id still holds R.id.ivClose here. The next lookup then
      // overwrites it.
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

      return new LayoutItemSosAlertBinding((ConstraintLayout) rootView, ivAlert, ivClose, root,
          tvTime, tvTitle);
    }
    // For example, if tvTime is absent, id is R.id.tvTime and tvTitle is never searched. The name
    // of that id goes into the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
