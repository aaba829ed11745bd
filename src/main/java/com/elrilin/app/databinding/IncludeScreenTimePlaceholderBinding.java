/*
 * Binds include_screen_time_placeholder, a ConstraintLayout root with an ImageView and three
 * ArabicTextView labels. It is used on its own through inflate, or as a nested include when
 * IncludeScreenTime2PlaceholderBinding.bind passes the included view to bind here.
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

public final class IncludeScreenTimePlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * This is the same object as rootView, because bind passes the one cast to both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvScreenSize;

  @NonNull
  public final ArabicTextView tvTitle;

  public IncludeScreenTimePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvDescription, @NonNull ArabicTextView tvScreenSize,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvScreenSize = tvScreenSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenTimePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenTimePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root rather than the parent.
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_screen_time_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenTimePlaceholderBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // Lookups go in the order imageView2, tvDescription, tvScreenSize, tvTitle. For example, if
    // tvScreenSize is missing, the message names it and tvTitle is never looked up.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. When bind is called from the nested include, a
      // screenTimePlaceholder view that is not a ConstraintLayout fails here with
      // ClassCastException, but only after imageView2 has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvScreenSize;
      ArabicTextView tvScreenSize = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScreenSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeScreenTimePlaceholderBinding(root, imageView2, root, tvDescription,
          tvScreenSize, tvTitle);
    }
    // The message carries the full resource name, for example com.elrilin.app:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
