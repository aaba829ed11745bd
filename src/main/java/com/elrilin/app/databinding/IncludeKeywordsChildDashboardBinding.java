/*
 * Gives typed, named access to the child views of the include_keywords_child_dashboard layout. Its
 * ConstraintLayout root holds one ImageView, three ConstraintLayout sections, ten ArabicTextView
 * labels and two plain Views. Both inflate methods create the layout and end in bind, and a caller
 * that already has the inflated root can call bind directly. bind looks up all sixteen children by
 * resource ID in a fixed order. It either returns a binding with every field filled or throws, so
 * a binding obtained from bind never carries a null view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Implements ViewBinding so code written against that interface can reach the layout root through
 * getRoot without knowing this concrete layout.
 */
public final class IncludeKeywordsChildDashboardBinding implements ViewBinding {
  /**
   * The inflated layout root itself; every other field is a view found beneath it by bind.
   */
  public final ConstraintLayout rootView;

  public final ImageView ivArrow;

  public final ConstraintLayout layoutKeyStrokeMonitor;

  public final ConstraintLayout layoutSetByParent;

  public final ConstraintLayout layoutUsedByKid;

  public final ArabicTextView tvSetByParent;

  public final ArabicTextView tvSetByParentHumping;

  public final ArabicTextView tvSetByParentTime;

  public final ArabicTextView tvTitle;

  public final ArabicTextView tvUsedByChild;

  public final ArabicTextView tvUsedByChildHumping;

  public final ArabicTextView tvUsedByChildTime;

  public final ArabicTextView tvWebMonitoring;

  public final ArabicTextView tvWebMonitoringHumping;

  public final ArabicTextView tvWebMonitoringTime;

  public final View view2;

  public final View view3;

  /**
   * Stores the views as given, without checks. The arguments are positional, so a call must pass
   * them in exactly this order. Because ten of them are ArabicTextView, swapping two of those
   * compiles but binds the wrong labels.
   */
  public IncludeKeywordsChildDashboardBinding(ConstraintLayout rootView,
      ImageView ivArrow, ConstraintLayout layoutKeyStrokeMonitor,
      ConstraintLayout layoutSetByParent, ConstraintLayout layoutUsedByKid,
      ArabicTextView tvSetByParent, ArabicTextView tvSetByParentHumping,
      ArabicTextView tvSetByParentTime, ArabicTextView tvTitle,
      ArabicTextView tvUsedByChild, ArabicTextView tvUsedByChildHumping,
      ArabicTextView tvUsedByChildTime, ArabicTextView tvWebMonitoring,
      ArabicTextView tvWebMonitoringHumping,
      ArabicTextView tvWebMonitoringTime, View view2, View view3) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutKeyStrokeMonitor = layoutKeyStrokeMonitor;
    this.layoutSetByParent = layoutSetByParent;
    this.layoutUsedByKid = layoutUsedByKid;
    this.tvSetByParent = tvSetByParent;
    this.tvSetByParentHumping = tvSetByParentHumping;
    this.tvSetByParentTime = tvSetByParentTime;
    this.tvTitle = tvTitle;
    this.tvUsedByChild = tvUsedByChild;
    this.tvUsedByChildHumping = tvUsedByChildHumping;
    this.tvUsedByChildTime = tvUsedByChildTime;
    this.tvWebMonitoring = tvWebMonitoring;
    this.tvWebMonitoringHumping = tvWebMonitoringHumping;
    this.tvWebMonitoringTime = tvWebMonitoringTime;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Returns the same object as the public rootView field, typed as ConstraintLayout rather than
   * View.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; use the three-argument form when a parent is at hand.
   */
  public static IncludeKeywordsChildDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IncludeKeywordsChildDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a parent, the inflater still builds layout params
    // from it, and the call returns the inflated root instead of the parent, which is the starting
    // view bind needs.
    View root = inflater.inflate(R.layout.include_keywords_child_dashboard, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it; attaching
    // happens only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IncludeKeywordsChildDashboardBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, and execution falls through to the error lines below. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutKeyStrokeMonitor;
      ConstraintLayout layoutKeyStrokeMonitor = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyStrokeMonitor == null) {
        break missingId;
      }

      id = R.id.layoutSetByParent;
      ConstraintLayout layoutSetByParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSetByParent == null) {
        break missingId;
      }

      id = R.id.layoutUsedByKid;
      ConstraintLayout layoutUsedByKid = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutUsedByKid == null) {
        break missingId;
      }

      id = R.id.tvSetByParent;
      ArabicTextView tvSetByParent = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetByParent == null) {
        break missingId;
      }

      id = R.id.tvSetByParentHumping;
      ArabicTextView tvSetByParentHumping = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetByParentHumping == null) {
        break missingId;
      }

      id = R.id.tvSetByParentTime;
      ArabicTextView tvSetByParentTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetByParentTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsedByChild;
      ArabicTextView tvUsedByChild = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsedByChild == null) {
        break missingId;
      }

      id = R.id.tvUsedByChildHumping;
      ArabicTextView tvUsedByChildHumping = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsedByChildHumping == null) {
        break missingId;
      }

      id = R.id.tvUsedByChildTime;
      ArabicTextView tvUsedByChildTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsedByChildTime == null) {
        break missingId;
      }

      id = R.id.tvWebMonitoring;
      ArabicTextView tvWebMonitoring = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebMonitoring == null) {
        break missingId;
      }

      id = R.id.tvWebMonitoringHumping;
      ArabicTextView tvWebMonitoringHumping = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebMonitoringHumping == null) {
        break missingId;
      }

      id = R.id.tvWebMonitoringTime;
      ArabicTextView tvWebMonitoringTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebMonitoringTime == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of rootView to ConstraintLayout
      // throws ClassCastException if bind was handed some other view type.
      return new IncludeKeywordsChildDashboardBinding((ConstraintLayout) rootView, ivArrow,
          layoutKeyStrokeMonitor, layoutSetByParent, layoutUsedByKid, tvSetByParent,
          tvSetByParentHumping, tvSetByParentTime, tvTitle, tvUsedByChild, tvUsedByChildHumping,
          tvUsedByChildTime, tvWebMonitoring, tvWebMonitoringHumping, tvWebMonitoringTime, view2,
          view3);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing ivArrow is
    // reported by a name ending in id/ivArrow rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
