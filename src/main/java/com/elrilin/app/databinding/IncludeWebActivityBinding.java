/*
 * Binds the recent web-activity row layout, with its app icon, arrow and several text fields, to
 * typed references. inflate parses the layout and passes its root to bind. bind resolves a nested
 * ConstraintLayout, two images and five text views by id, then calls the constructor. The
 * constructor's parameter order differs from the field order, with the two images first and
 * rootView third, and bind follows that order exactly. A missing child stops the lookups and
 * throws a NullPointerException naming that id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeWebActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Refers to the same view as rootView, since bind passes the cast root view to both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final ArabicTextView tvRecentActivity;

  @NonNull
  public final ArabicTextView tvRecentAppStatus;

  @NonNull
  public final ArabicTextView tvTime;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Parameters are ordered differently from the fields, so anyone calling this constructor must
   * match this list, not the field declarations.
   */
  public IncludeWebActivityBinding(@NonNull ImageView ivAppIcon, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ConstraintLayout root, @NonNull ArabicTextView tvAppName,
      @NonNull ArabicTextView tvRecentActivity, @NonNull ArabicTextView tvRecentAppStatus,
      @NonNull ArabicTextView tvTime, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.ivAppIcon = ivAppIcon;
    this.ivArrow = ivArrow;
    this.root = root;
    this.tvAppName = tvAppName;
    this.tvRecentActivity = tvRecentActivity;
    this.tvRecentAppStatus = tvRecentAppStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which bind requires. Attaching is done separately below.
    View root = inflater.inflate(R.layout.include_web_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWebActivityBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout. No
      // null check is needed because rootView is a non-null parameter.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvRecentActivity;
      ArabicTextView tvRecentActivity = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentActivity == null) {
        break missingId;
      }

      id = R.id.tvRecentAppStatus;
      ArabicTextView tvRecentAppStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAppStatus == null) {
        break missingId;
      }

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

      // root appears twice here, once as the rootView argument and once as the root argument,
      // matching the constructor's order.
      return new IncludeWebActivityBinding(ivAppIcon, ivArrow, root, constraintLayout4,
          root, tvAppName, tvRecentActivity, tvRecentAppStatus, tvTime, tvTitle);
    }
    // Only reached through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
