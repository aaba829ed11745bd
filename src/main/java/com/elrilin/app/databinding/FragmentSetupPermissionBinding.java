/*
 * Gives typed access to the views of the fragment_setup_permission layout, so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the view tree and passes its
 * root to bind, or call bind on a tree they already hold. bind finds each required child by id and
 * wraps the two included sub-layouts in their own binding objects. It then either returns an
 * instance with every field filled or throws, naming the first id it could not find. All fields
 * are final and set once, in the constructor.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * @noinspection ALL
 */
public final class FragmentSetupPermissionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot with its concrete type; bind casts the given view to
   * RelativeLayout, so a root of another class throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ArabicTextView btnEnable;

  @NonNull
  public final ArabicTextView btnWatchVideo;

  @NonNull
  public final FrameLayout fabBackground;

  /**
   * Nested binding over the included sub-layout whose root has the fab_layout id; the views inside
   * that include are reached through its fields, not through this class.
   */
  @NonNull
  public final ViewFabLayoutBinding fabLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Stores views that bind has already found and checked; it does no checks itself, so a direct
   * caller must pass the matching views.
   */
  public FragmentSetupPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ArabicTextView btnEnable,
      @NonNull ArabicTextView btnWatchVideo, @NonNull FrameLayout fabBackground,
      @NonNull ViewFabLayoutBinding fabLayout, @NonNull ImageView ivImage,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvDescription,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnEnable = btnEnable;
    this.btnWatchVideo = btnWatchVideo;
    this.fabBackground = fabBackground;
    this.fabLayout = fabLayout;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still uses parent to build the root's
    // layout params; attaching is done below, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setup_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupPermissionBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed;
    // checks run in this order and only the first missing view is reported.
    missingId: {
      id = R.id.bottomLayout;
      // The cast is not guarded: a view with this id but of another class throws
      // ClassCastException instead of breaking out.
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnEnable;
      ArabicTextView btnEnable = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.btnWatchVideo;
      ArabicTextView btnWatchVideo = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideo == null) {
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
      // Binding the include right after its null check means a view missing inside it throws from
      // ViewFabLayoutBinding.bind before the later ids here are checked.
      ViewFabLayoutBinding binding_fabLayout = ViewFabLayoutBinding.bind(fabLayout);

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view.
      return new FragmentSetupPermissionBinding((RelativeLayout) rootView, bottomLayout, btnEnable,
          btnWatchVideo, fabBackground, binding_fabLayout, ivImage, binding_toolbar, tvDescription,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing btnEnable
    // gives a message ending in "id/btnEnable".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
