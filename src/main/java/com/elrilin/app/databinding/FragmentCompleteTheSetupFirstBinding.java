/*
 * Binds the fragment_complete_the_setup_first layout to typed fields. inflate creates the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind looks up six required
 * children by id and wraps the fab_layout and toolbar includes in their own binding classes. It
 * builds an instance only when all six are present, and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentCompleteTheSetupFirstBinding implements ViewBinding {
  /**
   * The view that bind was given and getRoot returns; the ConstraintLayout cast in bind rejects
   * any other root type with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnContinue;

  @NonNull
  public final FrameLayout fabBackground;

  /**
   * A binding built from the view under fab_layout, not that view itself; bind creates it right
   * after confirming the view exists.
   */
  @NonNull
  public final ViewFabLayoutBinding fabLayout;

  @NonNull
  public final ImageView imageViewSetUpParentDevice;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvDownloadDescription;

  public FragmentCompleteTheSetupFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnContinue, @NonNull FrameLayout fabBackground,
      @NonNull ViewFabLayoutBinding fabLayout, @NonNull ImageView imageViewSetUpParentDevice,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvDownloadDescription) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.fabBackground = fabBackground;
    this.fabLayout = fabLayout;
    this.imageViewSetUpParentDevice = imageViewSetUpParentDevice;
    this.toolbar = toolbar;
    this.tvDownloadDescription = tvDownloadDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteTheSetupFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteTheSetupFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root is returned; parent, when given, only
    // contributes layout params at this point.
    View root = inflater.inflate(R.layout.fragment_complete_the_setup_first, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteTheSetupFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks follow field order, so with btnContinue present and fab_background missing, id
    // stays R.id.fab_background when the block is left.
    missingId: {
      id = R.id.btnContinue;
      ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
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

      id = R.id.tvDownloadDescription;
      ArabicTextView tvDownloadDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDescription == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentCompleteTheSetupFirstBinding((ConstraintLayout) rootView, btnContinue,
          fabBackground, binding_fabLayout, imageViewSetUpParentDevice, binding_toolbar,
          tvDownloadDescription);
    }
    // Example message: "com.elrilin.app:id/btnContinue" when btnContinue is absent, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
