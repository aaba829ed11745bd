/*
 * Binds the permission-video dialog layout: a ConstraintLayout root with a cancel button, an image
 * and a VideoView. It also holds two included layouts, each wrapped in its own binding. inflate
 * creates the tree and calls bind. bind resolves the five children in field order, hands each
 * include's root to that include's bind method, and throws on the first child it cannot find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.elrilin.app.R;

public final class LayoutDialogPermissionVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final VideoView videoView;

  public LayoutDialogPermissionVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ImageView imageGif,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull CustomProgressViewBinding progressView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imageGif = imageGif;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so it has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never attaches the view; only the addView call below
    // does, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_permission_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id always holds the id of the lookup in progress. If the toolbar and progress view are found
    // but videoView is not, the break leaves id as R.id.videoView.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imageGif;
      ImageView imageGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGif == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped only after it has been found, so ToolbarHeaderBinding.bind
      // never receives null.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      // The id constant is progress_view while the field is progressView, so a missing progress
      // view is reported under the progress_view resource name.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // As with the toolbar, this binding only receives the include's root, and the include's own
      // children are resolved inside CustomProgressViewBinding.bind.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.videoView;
      // The view is cast to the ExoMedia VideoView, so a different view class under this id throws
      // ClassCastException.
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // All five lookups succeeded to reach this line, so no constructor argument is null.
      return new LayoutDialogPermissionVideoBinding((ConstraintLayout) rootView, btnCancel,
          imageGif, binding_layoutToolbar, binding_progressView, videoView);
    }
    // Reached only after a break, and it reports the id of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
