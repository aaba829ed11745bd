/*
 * Ties the views of the fragment_congratulations_parent_for_device_setup layout to typed fields.
 * The inflate methods inflate the layout without attaching it, add the root to parent only on
 * request, and pass it to bind. bind resolves six required children by id in field order and wraps
 * the toolbar include in its own binding. It returns an instance only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentCongratulationsParentForDeviceSetupBinding implements ViewBinding {
  /**
   * The same root that bind received; it must be a ConstraintLayout or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnSetrulesForThisChild;

  @NonNull
  public final ArabicTextView btnViewOurGuide;

  @NonNull
  public final ImageView imageViewCongratulationsParent;

  /**
   * A binding over the view found under the toolbar id, created by ToolbarHeaderBinding.bind only
   * after that view is confirmed non-null.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvSetUpParentDeviceDescription;

  @NonNull
  public final ArabicTextView tvYouAreAllSet;

  public FragmentCongratulationsParentForDeviceSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnSetrulesForThisChild, @NonNull ArabicTextView btnViewOurGuide,
      @NonNull ImageView imageViewCongratulationsParent, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvSetUpParentDeviceDescription,
      @NonNull ArabicTextView tvYouAreAllSet) {
    this.rootView = rootView;
    this.btnSetrulesForThisChild = btnSetrulesForThisChild;
    this.btnViewOurGuide = btnViewOurGuide;
    this.imageViewCongratulationsParent = imageViewCongratulationsParent;
    this.toolbar = toolbar;
    this.tvSetUpParentDeviceDescription = tvSetUpParentDeviceDescription;
    this.tvYouAreAllSet = tvYouAreAllSet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCongratulationsParentForDeviceSetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and no attach, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCongratulationsParentForDeviceSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is what comes back; attaching is handled just
    // below.
    View root = inflater.inflate(R.layout.fragment_congratulations_parent_for_device_setup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCongratulationsParentForDeviceSetupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup; if the first three views exist and toolbar does
    // not, id is left at R.id.toolbar.
    missingId: {
      id = R.id.btnSetrulesForThisChild;
      ArabicTextView btnSetrulesForThisChild = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetrulesForThisChild == null) {
        break missingId;
      }

      id = R.id.btnViewOurGuide;
      ArabicTextView btnViewOurGuide = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnViewOurGuide == null) {
        break missingId;
      }

      id = R.id.imageViewCongratulationsParent;
      ImageView imageViewCongratulationsParent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCongratulationsParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvSetUpParentDeviceDescription;
      ArabicTextView tvSetUpParentDeviceDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpParentDeviceDescription == null) {
        break missingId;
      }

      id = R.id.tvYouAreAllSet;
      ArabicTextView tvYouAreAllSet = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvYouAreAllSet == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new FragmentCongratulationsParentForDeviceSetupBinding((ConstraintLayout) rootView,
          btnSetrulesForThisChild, btnViewOurGuide, imageViewCongratulationsParent, binding_toolbar, 
          tvSetUpParentDeviceDescription, tvYouAreAllSet);
    }
    // Turns the numeric id back into its full name, such as "com.elrilin.app:id/btnViewOurGuide"
    // when btnSetrulesForThisChild exists but btnViewOurGuide does not.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it; the views
    // found before the gap are dropped with the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
