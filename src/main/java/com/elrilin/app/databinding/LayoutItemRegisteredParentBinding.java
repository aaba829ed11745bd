/*
 * Wraps an inflated layout_item_registered_parent tree in an object holding its MaterialCardView
 * root and six child views: a CardView, a CircleImageView and four ArabicTextViews. The inflate
 * overloads create the tree and hand its root to bind. bind checks for each child by id in turn
 * and builds the object only when all six exist. A missing child ends in a NullPointerException
 * that names its resource, so the fields of a returned binding are never null.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding class for the R.layout.layout_item_registered_parent layout resource file.
 */
public final class LayoutItemRegisteredParentBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final CardView cvInnerDot;

  public final CircleImageView imgProfile;

  public final ArabicTextView txtDate;

  public final ArabicTextView txtEmail;

  public final ArabicTextView txtName;

  public final ArabicTextView txtPlanName;

  /**
   * Assigns the views without any checks. Only bind guarantees they are non-null and belong to one
   * tree, so a direct caller takes on that duty.
   */
  public LayoutItemRegisteredParentBinding(MaterialCardView rootView,
      CardView cvInnerDot, CircleImageView imgProfile,
      ArabicTextView txtDate, ArabicTextView txtEmail,
      ArabicTextView txtName, ArabicTextView txtPlanName) {
    this.rootView = rootView;
    this.cvInnerDot = cvInnerDot;
    this.imgProfile = imgProfile;
    this.txtDate = txtDate;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPlanName = txtPlanName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static LayoutItemRegisteredParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemRegisteredParentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params at inflate time. Attaching is a
    // separate step, so bind receives the item root and not the parent.
    View root = inflater.inflate(R.layout.layout_item_registered_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemRegisteredParentBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the shared error path. id
    // is reassigned before each lookup, so that path knows which view was absent.
    missingId: {
      id = R.id.cvInnerDot;
      CardView cvInnerDot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvInnerDot == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      ArabicTextView txtEmail = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtName;
      ArabicTextView txtName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      ArabicTextView txtPlanName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      return new LayoutItemRegisteredParentBinding((MaterialCardView) rootView, cvInnerDot,
          imgProfile, txtDate, txtEmail, txtName, txtPlanName);
    }
    // The exception text uses the full resource name, e.g. com.elrilin.app:id/txtPlanName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
