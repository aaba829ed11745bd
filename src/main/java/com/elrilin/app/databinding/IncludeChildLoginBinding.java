/*
 * Holds typed references to R.layout.include_child_login. Its root LinearLayout doubles as the btn
 * field, and an image and a title text view sit beneath it. inflate builds the tree, and bind
 * fills the holder, throwing if either child is missing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeChildLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ArabicTextView title;

  /**
   * The parameter order differs from the field order: the image comes first, then the root, then
   * btn. Callers constructing the holder directly must follow this signature.
   */
  public IncludeChildLoginBinding(@NonNull ImageView image, @NonNull LinearLayout rootView,
      @NonNull LinearLayout btn, @NonNull ArabicTextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChildLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChildLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.include_child_login, parent, false);
    // The parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChildLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    LinearLayout btn = (LinearLayout) rootView;

    // btn is the root itself, cast before this block. A root that is not a LinearLayout therefore
    // throws a ClassCastException before any child lookup.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      ArabicTextView title = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both rootView and btn.
      return new IncludeChildLoginBinding(image, (LinearLayout) rootView, btn, title);
    }
    // If image is missing, title is never searched, and the message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
