package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;
import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeEditChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View activeAppDivider;

  @NonNull
  public final ConstraintLayout activeAppLayout;

  @NonNull
  public final CardView cvInnerDot;

  @NonNull
  public final CardView cvState;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CircleImageView ivKidImage;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final ArabicTextView tvCurrentLocation;

  @NonNull
  public final ArabicTextView tvDeviceStatus;

  @NonNull
  public final ArabicTextView tvLocation;

  @NonNull
  public final ArabicTextView tvName;

  @NonNull
  public final ArabicTextView tvRecentAppStatus;

  @NonNull
  public final ArabicTextView txtStatus;

  public IncludeEditChildBinding(@NonNull ConstraintLayout rootView, @NonNull View activeAppDivider, @NonNull ConstraintLayout activeAppLayout, @NonNull CardView cvInnerDot, @NonNull CardView cvState, @NonNull ImageView ivAppIcon, @NonNull ImageView ivArrow, @NonNull ImageView ivEdit, @NonNull CircleImageView ivKidImage, @NonNull ArabicTextView tvAppName, @NonNull ArabicTextView tvCurrentLocation, @NonNull ArabicTextView tvDeviceStatus, @NonNull ArabicTextView tvLocation, @NonNull ArabicTextView tvName, @NonNull ArabicTextView tvRecentAppStatus, @NonNull ArabicTextView txtStatus) {
    this.rootView = rootView;
    this.activeAppDivider = activeAppDivider;
    this.activeAppLayout = activeAppLayout;
    this.cvInnerDot = cvInnerDot;
    this.cvState = cvState;
    this.ivAppIcon = ivAppIcon;
    this.ivArrow = ivArrow;
    this.ivEdit = ivEdit;
    this.ivKidImage = ivKidImage;
    this.tvAppName = tvAppName;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvRecentAppStatus = tvRecentAppStatus;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_edit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activeAppDivider;
      View activeAppDivider = ViewBindings.findChildViewById(rootView, id);
      if (activeAppDivider == null) {
        break missingId;
      }

      id = R.id.activeAppLayout;
      ConstraintLayout activeAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeAppLayout == null) {
        break missingId;
      }

      id = R.id.cvInnerDot;
      CardView cvInnerDot = ViewBindings.findChildViewById(rootView, id);
      if (cvInnerDot == null) {
        break missingId;
      }

      id = R.id.cvState;
      CardView cvState = ViewBindings.findChildViewById(rootView, id);
      if (cvState == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivKidImage;
      CircleImageView ivKidImage = ViewBindings.findChildViewById(rootView, id);
      if (ivKidImage == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvCurrentLocation;
      ArabicTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      ArabicTextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ArabicTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      ArabicTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRecentAppStatus;
      ArabicTextView tvRecentAppStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAppStatus == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      ArabicTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      return new IncludeEditChildBinding((ConstraintLayout) rootView, activeAppDivider, activeAppLayout, cvInnerDot, cvState, ivAppIcon, ivArrow, ivEdit, ivKidImage, tvAppName, tvCurrentLocation, tvDeviceStatus, tvLocation, tvName, tvRecentAppStatus, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
