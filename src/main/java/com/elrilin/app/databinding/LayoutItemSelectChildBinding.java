/*
 * Wraps an inflated layout_item_select_child tree in an object holding its ConstraintLayout root,
 * a CardView, a FrameLayout, a CircleImageView and two ArabicTextViews. Both inflate overloads
 * route the new root through bind. bind resolves each child by id and returns the object only when
 * every lookup succeeds. The root appears in two fields, rootView and layoutSelectChild.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the R.layout.layout_item_select_child layout resource file.
 */
public final class LayoutItemSelectChildBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cvInnerDot;

  public final FrameLayout flImgView;

  public final CircleImageView ivKidImage;

  /**
   * Refers to the same ConstraintLayout as rootView. It is set by casting the root, because
   * findChildViewById looks only among the root's descendants.
   */
  public final ConstraintLayout layoutSelectChild;

  public final ArabicTextView txtAge;

  public final ArabicTextView txtName;

  public LayoutItemSelectChildBinding(ConstraintLayout rootView,
      CardView cvInnerDot, FrameLayout flImgView,
      CircleImageView ivKidImage, ConstraintLayout layoutSelectChild,
      ArabicTextView txtAge, ArabicTextView txtName) {
    this.rootView = rootView;
    this.cvInnerDot = cvInnerDot;
    this.flImgView = flImgView;
    this.ivKidImage = ivKidImage;
    this.layoutSelectChild = layoutSelectChild;
    this.txtAge = txtAge;
    this.txtName = txtName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemSelectChildBinding inflate(LayoutInflater inflater) {
    // Inflates detached, so the caller adds the returned root to a container itself, if at all.
    return inflate(inflater, null, false);
  }

  public static LayoutItemSelectChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_select_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemSelectChildBinding bind(View rootView) {
    int id;
    // Views are searched in the order cvInnerDot, flImgView, ivKidImage, txtAge, txtName, and the
    // first one absent is reported. For example, with only txtAge missing, the message names
    // txtAge and txtName is never searched.
    missingId: {
      id = R.id.cvInnerDot;
      CardView cvInnerDot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvInnerDot == null) {
        break missingId;
      }

      id = R.id.flImgView;
      FrameLayout flImgView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImgView == null) {
        break missingId;
      }

      id = R.id.ivKidImage;
      CircleImageView ivKidImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivKidImage == null) {
        break missingId;
      }

      // This cast leaves id unchanged and cannot reach the missing-view path. A root of the wrong
      // type throws ClassCastException instead.
      ConstraintLayout layoutSelectChild = (ConstraintLayout) rootView;

      id = R.id.txtAge;
      ArabicTextView txtAge = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAge == null) {
        break missingId;
      }

      id = R.id.txtName;
      ArabicTextView txtName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new LayoutItemSelectChildBinding((ConstraintLayout) rootView, cvInnerDot, flImgView,
          ivKidImage, layoutSelectChild, txtAge, txtName);
    }
    // The message reads like "Missing required view with ID: com.elrilin.app:id/txtAge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
