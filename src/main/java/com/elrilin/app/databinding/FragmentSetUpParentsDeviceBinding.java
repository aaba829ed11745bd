/*
 * Gives typed access to the views of the parent-device setup screen layout. inflate builds the
 * tree from the layout resource and hands its root to bind. bind finds each required child under
 * that root, wraps the included fab and toolbar layouts in their own binding objects, and only
 * then constructs the holder. A layout lacking a required ID makes bind throw, so no caller
 * receives a partly filled binding.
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

public final class FragmentSetUpParentsDeviceBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnNoDownloadNow;

  @NonNull
  public final ArabicTextView btnYesIDid;

  @NonNull
  public final FrameLayout fabBackground;

  /**
   * Binding for the included layout found under fab_layout; fabBackground is a separate
   * FrameLayout found under fab_background in this layout.
   */
  @NonNull
  public final ViewFabLayoutBinding fabLayout;

  @NonNull
  public final ImageView imageViewSetUpParentDevice;

  /**
   * Binding for the included toolbar, whose children are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvSetUpParentDeviceDescription;

  public FragmentSetUpParentsDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnNoDownloadNow, @NonNull ArabicTextView btnYesIDid,
      @NonNull FrameLayout fabBackground, @NonNull ViewFabLayoutBinding fabLayout,
      @NonNull ImageView imageViewSetUpParentDevice, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvSetUpParentDeviceDescription) {
    this.rootView = rootView;
    this.btnNoDownloadNow = btnNoDownloadNow;
    this.btnYesIDid = btnYesIDid;
    this.fabBackground = fabBackground;
    this.fabLayout = fabLayout;
    this.imageViewSetUpParentDevice = imageViewSetUpParentDevice;
    this.toolbar = toolbar;
    this.tvSetUpParentDeviceDescription = tvSetUpParentDeviceDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUpParentsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUpParentsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root itself, which bind needs; a
    // given parent only lends its layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.fragment_set_up_parents_device, parent, false);
    // A true attachToParent with a null parent fails here on addView, so callers passing true must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUpParentsDeviceBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id naming the view that was not found; the
    // return inside is reached only when all seven are present.
    missingId: {
      id = R.id.btnNoDownloadNow;
      ArabicTextView btnNoDownloadNow = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNoDownloadNow == null) {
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
      // Wrapped only after the null check, so ViewFabLayoutBinding.bind always gets a found view.
      ViewFabLayoutBinding binding_fabLayout = ViewFabLayoutBinding.bind(fabLayout);

      id = R.id.imageViewSetUpParentDevice;
      ImageView imageViewSetUpParentDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSetUpParentDevice == null) {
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

      return new FragmentSetUpParentsDeviceBinding((ConstraintLayout) rootView, btnNoDownloadNow,
          btnYesIDid, fabBackground, binding_fabLayout, imageViewSetUpParentDevice, binding_toolbar,
          tvSetUpParentDeviceDescription);
    }
    // The reported name has the form package:type/entry, for example
    // com.elrilin.app:id/fab_background.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if both buttons are absent the message names btnNoDownloadNow, since the search
    // stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
