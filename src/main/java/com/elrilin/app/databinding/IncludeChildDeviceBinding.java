/*
 * Holds typed references to the ConstraintLayout root of R.layout.include_child_device and to six
 * children: a CardView, a CircleImageView, a FrameLayout and three ArabicTextViews. The inflate
 * methods produce the view tree, and bind resolves each child by ID in field order. The holder is
 * built only when all six are present; otherwise bind throws with the name of the first one that
 * is absent. Every reference is final and tied to the single tree that was bound.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeChildDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvInnerDot;

  @NonNull
  public final CircleImageView cvKidProfilePic;

  @NonNull
  public final FrameLayout flImgView;

  @NonNull
  public final ArabicTextView tvDevice;

  @NonNull
  public final ArabicTextView tvDeviceName;

  @NonNull
  public final ArabicTextView tvUserName;

  public IncludeChildDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvInnerDot, @NonNull CircleImageView cvKidProfilePic,
      @NonNull FrameLayout flImgView, @NonNull ArabicTextView tvDevice,
      @NonNull ArabicTextView tvDeviceName, @NonNull ArabicTextView tvUserName) {
    this.rootView = rootView;
    this.cvInnerDot = cvInnerDot;
    this.cvKidProfilePic = cvKidProfilePic;
    this.flImgView = flImgView;
    this.tvDevice = tvDevice;
    this.tvDeviceName = tvDeviceName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false in this call, so the returned view is the layout root and not
    // the parent; the view is attached by addView afterwards when requested.
    View root = inflater.inflate(R.layout.include_child_device, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChildDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The six lookups run in field order, and each sets id first, so a break leaves the failing ID
    // in place for the message.
    missingId: {
      id = R.id.cvInnerDot;
      CardView cvInnerDot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvInnerDot == null) {
        break missingId;
      }

      id = R.id.cvKidProfilePic;
      // The view at this ID must be a CircleImageView or a subclass. Any other type fails the cast
      // with a ClassCastException instead of reaching the null check.
      CircleImageView cvKidProfilePic = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cvKidProfilePic == null) {
        break missingId;
      }

      id = R.id.flImgView;
      FrameLayout flImgView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImgView == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      ArabicTextView tvDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      ArabicTextView tvDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      ArabicTextView tvUserName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only after all six children resolve is the root cast to ConstraintLayout and the holder
      // built.
      return new IncludeChildDeviceBinding((ConstraintLayout) rootView, cvInnerDot,
          cvKidProfilePic, flImgView, tvDevice, tvDeviceName, tvUserName);
    }
    // Example: in a tree that has cvInnerDot and cvKidProfilePic but no flImgView, the search
    // stops at the third lookup, and the exception names flImgView; the three text views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
