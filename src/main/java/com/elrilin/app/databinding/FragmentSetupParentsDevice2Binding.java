/*
 * Holds typed references to the second parent-device setup screen, whose structure matches the
 * first setup screen but with its own IDs for the first button, the image and the description.
 * inflate builds the tree and hands its root to bind. bind finds each required child, wraps the
 * included fab and toolbar layouts in their bindings, and builds the holder only when every lookup
 * succeeds; otherwise it throws, naming the first missing ID.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSetupParentsDevice2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnNoCreateAccountNow;

  /**
   * Shares the ID btnYesIDid with the first setup screen; lookups search only under this binding's
   * root, so the two layouts do not clash.
   */
  @NonNull
  public final ArabicTextView btnYesIDid;

  @NonNull
  public final FrameLayout fabBackground;

  /**
   * Binding for the include under fab_layout; the FrameLayout under fab_background is held as a
   * plain view of this layout.
   */
  @NonNull
  public final ViewFabLayoutBinding fabLayout;

  @NonNull
  public final ImageView imageViewCompleteSetupFirst;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvSetUpParentDevice2Description;

  public FragmentSetupParentsDevice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnNoCreateAccountNow, @NonNull ArabicTextView btnYesIDid,
      @NonNull FrameLayout fabBackground, @NonNull ViewFabLayoutBinding fabLayout,
      @NonNull ImageView imageViewCompleteSetupFirst, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvSetUpParentDevice2Description) {
    this.rootView = rootView;
    this.btnNoCreateAccountNow = btnNoCreateAccountNow;
    this.btnYesIDid = btnYesIDid;
    this.fabBackground = fabBackground;
    this.fabLayout = fabLayout;
    this.imageViewCompleteSetupFirst = imageViewCompleteSetupFirst;
    this.toolbar = toolbar;
    this.tvSetUpParentDevice2Description = tvSetUpParentDevice2Description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupParentsDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupParentsDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named fragment_setup_parents_device_2; attachToRoot stays false so
    // the call returns the layout root that bind expects, with the parent only supplying layout
    // params.
    View root = inflater.inflate(R.layout.fragment_setup_parents_device_2, parent, false);
    // Passing true with a null parent fails on this addView, so a container is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupParentsDevice2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    // A null result breaks out of this block with id naming the view not found; the return inside
    // runs only when every lookup succeeded.
    missingId: {
      id = R.id.btnNoCreateAccountNow;
      ArabicTextView btnNoCreateAccountNow = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNoCreateAccountNow == null) {
        break missingId;
      }

      id = R.id.btnYesIDid;
      ArabicTextView btnYesIDid = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnYesIDid == null) {
        break missingId;
      }

      id = R.id.fab_background;
      FrameLayout fabBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabBackground == null) {
        break missingId;
      }

      id = R.id.fab_layout;
      View fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ViewFabLayoutBinding.bind never receives a missing
      // view.
      ViewFabLayoutBinding binding_fabLayout = ViewFabLayoutBinding.bind(fabLayout);

      id = R.id.imageViewCompleteSetupFirst;
      ImageView imageViewCompleteSetupFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompleteSetupFirst == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvSetUpParentDevice2Description;
      ArabicTextView tvSetUpParentDevice2Description = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetUpParentDevice2Description == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all children were found; a different
      // root type throws ClassCastException at this point.
      return new FragmentSetupParentsDevice2Binding((ConstraintLayout) rootView,
          btnNoCreateAccountNow, btnYesIDid, fabBackground, binding_fabLayout,
          imageViewCompleteSetupFirst, binding_toolbar, tvSetUpParentDevice2Description);
    }
    // The name has the form package:type/entry, for example
    // com.elrilin.app:id/btnNoCreateAccountNow.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the image view and the description are both absent, the message names
    // imageViewCompleteSetupFirst, which is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
