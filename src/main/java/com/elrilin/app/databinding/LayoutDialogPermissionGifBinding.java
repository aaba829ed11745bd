/*
 * Binds the permission-GIF dialog layout: a ConstraintLayout root with a cancel button, an image
 * and an included toolbar. The toolbar is kept as its own ToolbarHeaderBinding rather than a plain
 * view. inflate creates the tree and passes its root to bind. bind checks each child in turn and
 * throws on the first missing one.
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

import com.elrilin.app.R;

public final class LayoutDialogPermissionGifBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final ImageView imageGif;

  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  public LayoutDialogPermissionGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull ImageView imageGif,
      @NonNull ToolbarHeaderBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.imageGif = imageGif;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout parameters, and addView below performs
    // any attach.
    View root = inflater.inflate(R.layout.layout_dialog_permission_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionGifBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id written before each lookup is the one reported if that lookup fails. For example, a
    // missing imageGif leaves id as R.id.imageGif.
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
      // The include is fetched as a plain View with no cast, because it is wrapped by
      // ToolbarHeaderBinding.bind next rather than stored directly.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Views inside the include are resolved by ToolbarHeaderBinding.bind, not by this method.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      // The root is cast to ConstraintLayout, so a root of another class throws
      // ClassCastException.
      return new LayoutDialogPermissionGifBinding((ConstraintLayout) rootView, btnCancel, imageGif,
          binding_layoutToolbar);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
