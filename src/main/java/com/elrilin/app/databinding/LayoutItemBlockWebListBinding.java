/*
 * Binds the layout_item_block_web_list layout to typed fields, using the same four child IDs and
 * types as the block app list binding but a different layout resource. inflate builds the layout,
 * attaches it only on request and passes its root to bind. bind resolves btnRequest, imgLogo,
 * txtName and txtStatus in that order and throws on the first one missing. A returned instance
 * therefore always holds all five views.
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
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutItemBlockWebListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ArabicTextView txtName;

  @NonNull
  public final ArabicTextView txtStatus;

  public LayoutItemBlockWebListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRequest, @NonNull ImageView imgLogo,
      @NonNull ArabicTextView txtName, @NonNull ArabicTextView txtStatus) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.imgLogo = imgLogo;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemBlockWebListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemBlockWebListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; the parent, if given, only
    // supplies layout params at this point.
    View root = inflater.inflate(R.layout.layout_item_block_web_list, parent, false);
    // Attaching after inflation requires a non-null parent; with the one-argument inflate this
    // branch never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemBlockWebListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Lookups run in field order, so when several children are absent, only the first one checked
    // is named in the error.
    missingId: {
      id = R.id.btnRequest;
      AppCompatButton btnRequest = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.txtName;
      ArabicTextView txtName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      ArabicTextView txtStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // The cast of rootView runs only after all four children are found and requires the root to
      // be a ConstraintLayout.
      return new LayoutItemBlockWebListBinding((ConstraintLayout) rootView, btnRequest, imgLogo,
          txtName, txtStatus);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, such as
    // com.elrilin.app:id/imgLogo when the logo is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
