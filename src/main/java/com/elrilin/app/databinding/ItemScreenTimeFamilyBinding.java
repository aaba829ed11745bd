/*
 * Gives typed access to the views of the item_screen_time_family layout. Both inflate overloads
 * create the view tree and hand its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each child id in a fixed order and builds the object only after every
 * lookup has succeeded, so every field of a returned binding is non-null. A lookup that finds
 * nothing aborts with a NullPointerException naming that id, and a view of the wrong class fails
 * its cast with ClassCastException.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from; a newly inflated tree needs its own bind call.
 */
public final class ItemScreenTimeFamilyBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CardView cvInnerDot;

  public final FrameLayout flImgView;

  public final CircleImageView ivKidImage;

  public final LinearLayout llAppsViewsContainer;

  public final LinearLayout llWebViewsContainer;

  /**
   * Same object as rootView; bind fills it by a cast instead of a lookup, so it can never be the
   * reported missing view.
   */
  public final ConstraintLayout root;

  public final ArabicTextView tvAddress;

  public final ArabicTextView tvAppUseTime;

  public final ArabicTextView tvApps;

  public final ArabicTextView tvAppsValue;

  public final ArabicTextView tvKidName;

  public final ArabicTextView tvWebTxt;

  public final ArabicTextView tvWebValue;

  public ItemScreenTimeFamilyBinding(ConstraintLayout rootView,
      CardView cvInnerDot, FrameLayout flImgView,
      CircleImageView ivKidImage, LinearLayout llAppsViewsContainer,
      LinearLayout llWebViewsContainer, ConstraintLayout root,
      ArabicTextView tvAddress, ArabicTextView tvAppUseTime,
      ArabicTextView tvApps, ArabicTextView tvAppsValue,
      ArabicTextView tvKidName, ArabicTextView tvWebTxt,
      ArabicTextView tvWebValue) {
    this.rootView = rootView;
    this.cvInnerDot = cvInnerDot;
    this.flImgView = flImgView;
    this.ivKidImage = ivKidImage;
    this.llAppsViewsContainer = llAppsViewsContainer;
    this.llWebViewsContainer = llWebViewsContainer;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAppUseTime = tvAppUseTime;
    this.tvApps = tvApps;
    this.tvAppsValue = tvAppsValue;
    this.tvKidName = tvKidName;
    this.tvWebTxt = tvWebTxt;
    this.tvWebValue = tvWebValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container.
   */
  public static ItemScreenTimeFamilyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always runs with attachment off and the view is added afterwards, so the returned
   * view is the layout root rather than the parent, which is what bind needs; with attachToParent
   * true, parent must be non-null or addView throws NullPointerException.
   */
  public static ItemScreenTimeFamilyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_time_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search only below rootView, which must itself be a ConstraintLayout. Example: if
   * cvInnerDot is found but flImgView is not, id is left as R.id.flImgView and the later lookups
   * are skipped; with two views missing, only the earlier one in this order is named.
   */
  public static ItemScreenTimeFamilyBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.llAppsViewsContainer;
      LinearLayout llAppsViewsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAppsViewsContainer == null) {
        break missingId;
      }

      id = R.id.llWebViewsContainer;
      LinearLayout llWebViewsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWebViewsContainer == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAddress;
      ArabicTextView tvAddress = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAppUseTime;
      ArabicTextView tvAppUseTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppUseTime == null) {
        break missingId;
      }

      id = R.id.tvApps;
      ArabicTextView tvApps = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApps == null) {
        break missingId;
      }

      id = R.id.tvAppsValue;
      ArabicTextView tvAppsValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppsValue == null) {
        break missingId;
      }

      id = R.id.tvKidName;
      ArabicTextView tvKidName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKidName == null) {
        break missingId;
      }

      id = R.id.tvWebTxt;
      ArabicTextView tvWebTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebTxt == null) {
        break missingId;
      }

      id = R.id.tvWebValue;
      ArabicTextView tvWebValue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebValue == null) {
        break missingId;
      }

      return new ItemScreenTimeFamilyBinding((ConstraintLayout) rootView, cvInnerDot, flImgView,
          ivKidImage, llAppsViewsContainer, llWebViewsContainer, root, tvAddress, tvAppUseTime,
          tvApps, tvAppsValue, tvKidName, tvWebTxt, tvWebValue);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/flImgView,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
