/*
 * Binds the message list item: a circular kid image and four text views for last message, message
 * count, name and time. They sit under a ConstraintLayout root that is also stored as root.
 * inflate builds the layout detached and passes its root to bind, which looks up the children in
 * order and returns a binding once all are found. If one is missing, bind stops at it and throws a
 * NullPointerException with its resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as CircleImageView, so the view with this id in the layout must be of that class for the
   * cast in bind to work.
   */
  public final CircleImageView ivKidImage;

  /**
   * The same object as rootView when built by bind.
   */
  public final ConstraintLayout root;

  public final ArabicTextView tvLastMessage;

  public final ArabicTextView tvMessageCount;

  public final ArabicTextView tvName;

  public final ArabicTextView tvTime;

  public ItemMessageBinding(ConstraintLayout rootView,
      CircleImageView ivKidImage, ConstraintLayout root,
      ArabicTextView tvLastMessage, ArabicTextView tvMessageCount,
      ArabicTextView tvName, ArabicTextView tvTime) {
    this.rootView = rootView;
    this.ivKidImage = ivKidImage;
    this.root = root;
    this.tvLastMessage = tvLastMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it after
   * inflation.
   */
  public static ItemMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMessageBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivKidImage;
      CircleImageView ivKidImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKidImage == null) {
        break missingId;
      }

      // Cast once after the image lookup. The same root goes in as both rootView and root in the
      // constructor, so the two never differ when built here.
      ConstraintLayout root1 = (ConstraintLayout) rootView;

      id = R.id.tvLastMessage;
      ArabicTextView tvLastMessage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageCount;
      ArabicTextView tvMessageCount = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tvName;
      ArabicTextView tvName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ArabicTextView tvTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when the image and all four text views were found.
      return new ItemMessageBinding((ConstraintLayout) rootView, ivKidImage, root1, tvLastMessage,
          tvMessageCount, tvName, tvTime);
    }
    // id holds the last one tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
