/*
 * Binds the fragment_child_device layout, a scroll view holding the btnSave text view and two
 * edit-box includes, to typed fields. inflate creates the tree and hands its root to bind, which
 * checks each required ID in order and wraps included layouts in their own bindings. bind either
 * returns a complete binding or throws a NullPointerException naming the first missing ID.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentChildDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnSave;

  /**
   * editBoxDevice and editBoxRenameDevice share the IncludeEditBoxBinding class but are separate
   * instances, each bound to the root found under its own ID.
   */
  @NonNull
  public final IncludeEditBoxBinding editBoxDevice;

  @NonNull
  public final IncludeEditBoxBinding editBoxRenameDevice;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  public FragmentChildDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnSave, @NonNull IncludeEditBoxBinding editBoxDevice,
      @NonNull IncludeEditBoxBinding editBoxRenameDevice,
      @NonNull CustomProgressViewBinding progressView, @NonNull ScrollView scrollView,
      @NonNull ToolbarHeaderBinding toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editBoxDevice = editBoxDevice;
    this.editBoxRenameDevice = editBoxRenameDevice;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_child_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so the exception after the block names the right view.
    int id;
    missingId: {
      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editBoxDevice;
      View editBoxDevice = ViewBindings.findChildViewById(rootView, id);
      if (editBoxDevice == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxDevice = IncludeEditBoxBinding.bind(editBoxDevice);

      id = R.id.editBoxRenameDevice;
      View editBoxRenameDevice = ViewBindings.findChildViewById(rootView, id);
      if (editBoxRenameDevice == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxRenameDevice = IncludeEditBoxBinding.bind(editBoxRenameDevice);

      // The ID is progress_view, so a missing progress include is reported as
      // com.elrilin.app:id/progress_view.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      // The cast requires a ScrollView or a subclass under this ID; any other class throws
      // ClassCastException instead of producing the missing-view message.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      // Reached only with all six views found; the root is cast to ConstraintLayout last.
      return new FragmentChildDeviceBinding((ConstraintLayout) rootView, btnSave,
          binding_editBoxDevice, binding_editBoxRenameDevice, binding_progressView, scrollView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
