/*
 * Exposes the children of the include_app_activity layout as typed final fields on one object: two
 * image views, a nested ConstraintLayout, two LinearLayouts, and seven ArabicTextViews. bind walks
 * the twelve child ids in a fixed order and stops at the first one not present under the root,
 * reporting it by resource name. When all twelve are present, it casts the root to
 * ConstraintLayout and builds the binding. The inflate overloads only create the layout and call
 * bind, adding the root to a parent first if asked.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeAppActivityBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView itself. bind finds it by id
   * and does not reuse the root.
   */
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as LinearLayout despite its name, matching how bind casts it; constraintLayout3 is the
   * same. Neither may be treated as a ConstraintLayout.
   */
  public final LinearLayout constraintLayout2;

  public final LinearLayout constraintLayout3;

  public final ImageView ivAppIcon;

  public final ImageView ivArrow;

  public final ArabicTextView tvAppName;

  public final ArabicTextView tvAppName2;

  public final ArabicTextView tvAppName2Time;

  public final ArabicTextView tvAppName3;

  public final ArabicTextView tvAppName3Time;

  public final ArabicTextView tvRecentAppStatus;

  public final ArabicTextView tvTitle;

  /**
   * Stores the views without checking them. Only bind guarantees all twelve children are non-null
   * and come from the same tree as rootView.
   */
  public IncludeAppActivityBinding(ConstraintLayout rootView,
      ConstraintLayout constraintLayout, LinearLayout constraintLayout2,
      LinearLayout constraintLayout3, ImageView ivAppIcon,
      ImageView ivArrow, ArabicTextView tvAppName,
      ArabicTextView tvAppName2, ArabicTextView tvAppName2Time,
      ArabicTextView tvAppName3, ArabicTextView tvAppName3Time,
      ArabicTextView tvRecentAppStatus, ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.ivAppIcon = ivAppIcon;
    this.ivArrow = ivArrow;
    this.tvAppName = tvAppName;
    this.tvAppName2 = tvAppName2;
    this.tvAppName2Time = tvAppName2Time;
    this.tvAppName3 = tvAppName3;
    this.tvAppName3Time = tvAppName3Time;
    this.tvRecentAppStatus = tvRecentAppStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeAppActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeAppActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's own root. The manual addView below then
    // attaches it only when the caller asks, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.include_app_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeAppActivityBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup that returns null leaves this labeled block early. Control then reaches the
    // throw with id still set to the child that failed.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The cast requires the XML element to be a LinearLayout. Changing its class in the layout
      // without changing this line gives a ClassCastException, not the missing-view error.
      id = R.id.constraintLayout2;
      LinearLayout constraintLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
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

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppName2;
      ArabicTextView tvAppName2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName2 == null) {
        break missingId;
      }

      id = R.id.tvAppName2Time;
      ArabicTextView tvAppName2Time = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName2Time == null) {
        break missingId;
      }

      id = R.id.tvAppName3;
      ArabicTextView tvAppName3 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName3 == null) {
        break missingId;
      }

      id = R.id.tvAppName3Time;
      ArabicTextView tvAppName3Time = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName3Time == null) {
        break missingId;
      }

      id = R.id.tvRecentAppStatus;
      ArabicTextView tvRecentAppStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAppStatus == null) {
        break missingId;
      }

      // tvTitle also exists in home_toolbar. That causes no clash, because the lookup only
      // searches beneath this rootView.
      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a ConstraintLayout fails
      // at this cast.
      return new IncludeAppActivityBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, constraintLayout3, ivAppIcon, ivArrow, tvAppName, tvAppName2,
          tvAppName2Time, tvAppName3, tvAppName3Time, tvRecentAppStatus, tvTitle);
    }
    // For example, if only tvAppName3Time is absent, the earlier nine lookups pass, the break
    // leaves id at that value, and the message ends with its resource name of the form
    // package:id/tvAppName3Time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
