/*
 * Wraps an inflated layout_item_parent_list tree, whose root is a ConstraintLayout, in an object
 * holding that root plus a CardView, a FrameLayout, a CircleImageView and two ArabicTextViews.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child and constructs the object only when all of them are found. The root is exposed twice, as
 * rootView and as root.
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
 * A view binding class for the R.layout.layout_item_parent_list layout resource file.
 */
public final class LayoutItemParentListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cvInnerDot;

  public final FrameLayout flImgView;

  public final CircleImageView ivKidImage;

  /**
   * This is the same object as rootView. bind fills it with a cast instead of a lookup, because
   * ViewBindings.findChildViewById skips the view it is given and searches only below it.
   */
  public final ConstraintLayout root;

  public final ArabicTextView tvKidName;

  public final ArabicTextView txtEmail;

  public LayoutItemParentListBinding(ConstraintLayout rootView,
      CardView cvInnerDot, FrameLayout flImgView,
      CircleImageView ivKidImage, ConstraintLayout root,
      ArabicTextView tvKidName, ArabicTextView txtEmail) {
    this.rootView = rootView;
    this.cvInnerDot = cvInnerDot;
    this.flImgView = flImgView;
    this.ivKidImage = ivKidImage;
    this.root = root;
    this.tvKidName = tvKidName;
    this.txtEmail = txtEmail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutItemParentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemParentListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_parent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemParentListBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. id always holds the id of the view
    // just searched, and that id is what the exception reports.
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

      // This field needs no id check because the root itself is reused. Only a ClassCastException
      // can stop binding at this step.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvKidName;
      ArabicTextView tvKidName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKidName == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      ArabicTextView txtEmail = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      return new LayoutItemParentListBinding((ConstraintLayout) rootView, cvInnerDot, flImgView,
          ivKidImage, root, tvKidName, txtEmail);
    }
    // Produces a message such as "Missing required view with ID:
    // com.elrilin.app:id/tvKidName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
