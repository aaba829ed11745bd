/*
 * Holds typed references to R.layout.include_child_permission: a LinearLayout root, two
 * ImageViews, a nested LinearLayout and seven ArabicTextViews. lLMainLayout is the root itself,
 * not a child. The inflate methods produce the tree, and bind resolves ten children by ID in a
 * fixed order, building the holder only once every lookup succeeds. Otherwise it throws with the
 * name of the first one not found. Because lLMainLayout and rootView are the same object, changes
 * made through either field affect one view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeChildPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPermissonIcon;

  @NonNull
  public final ImageView ivRejectPermisison;

  /**
   * Set by bind from the root itself, so it is the same instance as rootView.
   */
  @NonNull
  public final LinearLayout lLMainLayout;

  @NonNull
  public final LinearLayout llRestrictedSettings;

  @NonNull
  public final ArabicTextView tvAccessibilitySecurityDesc;

  @NonNull
  public final ArabicTextView tvAccessibilitySecurityPermissionDesc;

  @NonNull
  public final ArabicTextView tvAccessibilitySecurityTitle;

  @NonNull
  public final ArabicTextView tvPermissionBtn;

  @NonNull
  public final ArabicTextView tvPermissionDesc;

  @NonNull
  public final ArabicTextView tvPermissionTitle;

  @NonNull
  public final ArabicTextView tvWatchAVideoBtn;

  /**
   * bind passes the root for both rootView and lLMainLayout. A holder built directly with
   * different objects there would not match one built by bind.
   */
  public IncludeChildPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPermissonIcon, @NonNull ImageView ivRejectPermisison,
      @NonNull LinearLayout lLMainLayout, @NonNull LinearLayout llRestrictedSettings,
      @NonNull ArabicTextView tvAccessibilitySecurityDesc,
      @NonNull ArabicTextView tvAccessibilitySecurityPermissionDesc,
      @NonNull ArabicTextView tvAccessibilitySecurityTitle, @NonNull ArabicTextView tvPermissionBtn,
      @NonNull ArabicTextView tvPermissionDesc, @NonNull ArabicTextView tvPermissionTitle,
      @NonNull ArabicTextView tvWatchAVideoBtn) {
    this.rootView = rootView;
    this.ivPermissonIcon = ivPermissonIcon;
    this.ivRejectPermisison = ivRejectPermisison;
    this.lLMainLayout = lLMainLayout;
    this.llRestrictedSettings = llRestrictedSettings;
    this.tvAccessibilitySecurityDesc = tvAccessibilitySecurityDesc;
    this.tvAccessibilitySecurityPermissionDesc = tvAccessibilitySecurityPermissionDesc;
    this.tvAccessibilitySecurityTitle = tvAccessibilitySecurityTitle;
    this.tvPermissionBtn = tvPermissionBtn;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvWatchAVideoBtn = tvWatchAVideoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChildPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChildPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here, so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.include_child_permission, parent, false);
    // The parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChildPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each of the ten lookups sets id before searching, so the one that breaks out leaves its ID
    // for the error message.
    missingId: {
      id = R.id.ivPermissonIcon;
      ImageView ivPermissonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPermissonIcon == null) {
        break missingId;
      }

      id = R.id.ivRejectPermisison;
      ImageView ivRejectPermisison = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRejectPermisison == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so lLMainLayout can never be reported
      // as missing. If the root is not a LinearLayout, a ClassCastException is thrown at this
      // point, after both image lookups have succeeded.
      LinearLayout lLMainLayout = (LinearLayout) rootView;

      id = R.id.llRestrictedSettings;
      // The search covers only views beneath the root. A view with this ID but of another type
      // fails the cast.
      LinearLayout llRestrictedSettings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRestrictedSettings == null) {
        break missingId;
      }

      id = R.id.tvAccessibilitySecurityDesc;
      // Each text view must be an ArabicTextView or a subclass. A plain TextView at one of these
      // IDs throws a ClassCastException rather than the missing-view error.
      ArabicTextView tvAccessibilitySecurityDesc =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibilitySecurityDesc == null) {
        break missingId;
      }

      id = R.id.tvAccessibilitySecurityPermissionDesc;
      ArabicTextView tvAccessibilitySecurityPermissionDesc =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibilitySecurityPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tvAccessibilitySecurityTitle;
      ArabicTextView tvAccessibilitySecurityTitle =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibilitySecurityTitle == null) {
        break missingId;
      }

      id = R.id.tvPermissionBtn;
      ArabicTextView tvPermissionBtn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionBtn == null) {
        break missingId;
      }

      id = R.id.tvPermissionDesc;
      ArabicTextView tvPermissionDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tvPermissionTitle;
      ArabicTextView tvPermissionTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchAVideoBtn;
      ArabicTextView tvWatchAVideoBtn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAVideoBtn == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as lLMainLayout.
      return new IncludeChildPermissionBinding((LinearLayout) rootView, ivPermissonIcon,
          ivRejectPermisison, lLMainLayout, llRestrictedSettings, tvAccessibilitySecurityDesc,
          tvAccessibilitySecurityPermissionDesc, tvAccessibilitySecurityTitle, tvPermissionBtn,
          tvPermissionDesc, tvPermissionTitle, tvWatchAVideoBtn);
    }
    // Example: if tvPermissionDesc is absent but everything before it is present, seven lookups
    // succeed and the eighth breaks out. The message names tvPermissionDesc, and tvPermissionTitle
    // and tvWatchAVideoBtn are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
