/*
 * Gives typed access to the five children of the fragment_free_trial_flow layout plus its
 * ConstraintLayout root. The toolbar include is wrapped in its own binding. inflate builds the
 * tree, and bind resolves each child by id into final fields, throwing if one is absent.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class FragmentFreeTrialFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryNow;

  @NonNull
  public final ImageView ivTrialImage;

  /**
   * This is a nested binding for the included toolbar, not a view; its children are reached
   * through this object.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final TextView tvTrialDesc;

  @NonNull
  public final TextView tvTrialTitle;

  public FragmentFreeTrialFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryNow,
      @NonNull ImageView ivTrialImage,
      @NonNull ToolbarHeaderBinding layoutToolbar,
      @NonNull TextView tvTrialDesc,
      @NonNull TextView tvTrialTitle) {
    this.rootView = rootView;
    this.btnTryNow = btnTryNow;
    this.ivTrialImage = ivTrialImage;
    this.layoutToolbar = layoutToolbar;
    this.tvTrialDesc = tvTrialDesc;
    this.tvTrialTitle = tvTrialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTrialFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTrialFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not parent, is returned and passed to
    // bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_free_trial_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTrialFlowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // Lookups run in the order shown, and the first null breaks out with id naming that view. For
    // example, if ivTrialImage is absent, id is R.id.ivTrialImage when control reaches the error
    // path.
    missingId: {
      id = R.id.btnTryNow;
      AppCompatButton btnTryNow = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnTryNow == null) {
        break missingId;
      }

      id = R.id.ivTrialImage;
      ImageView ivTrialImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTrialImage == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.tvTrialDesc;
      TextView tvTrialDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrialDesc == null) {
        break missingId;
      }

      id = R.id.tvTrialTitle;
      TextView tvTrialTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrialTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the inflated root has
      // another type.
      return new FragmentFreeTrialFlowBinding((ConstraintLayout) rootView, btnTryNow, ivTrialImage,
          binding_layoutToolbar, tvTrialDesc, tvTrialTitle);
    }
    // The resource name of the failing id makes the message point at the missing view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
