/*
 * Holds typed references to the root LinearLayout of R.layout.include_child_app_button and to four
 * views beneath it, so callers do not have to look them up again. Either inflate method builds the
 * view tree and passes it to bind, which finds each child by ID and constructs the holder. bind
 * can also be called directly on a tree that was inflated elsewhere. All references are final, so
 * each binding belongs to exactly one view tree, and a new one is needed after re-inflating.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeChildAppButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCheckIn;

  @NonNull
  public final LinearLayout layoutPickMeUp;

  @NonNull
  public final ArabicTextView tvCheckIn;

  @NonNull
  public final ArabicTextView tvPickMeUp;

  public IncludeChildAppButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCheckIn, @NonNull LinearLayout layoutPickMeUp,
      @NonNull ArabicTextView tvCheckIn, @NonNull ArabicTextView tvPickMeUp) {
    this.rootView = rootView;
    this.layoutCheckIn = layoutCheckIn;
    this.layoutPickMeUp = layoutPickMeUp;
    this.tvCheckIn = tvCheckIn;
    this.tvPickMeUp = tvPickMeUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChildAppButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a container, and the caller must
    // add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChildAppButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, not the
    // parent, which is what bind needs; the parent is still used for layout params, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.include_child_app_button, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChildAppButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. id is set before each
    // search, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.layoutCheckIn;
      // findChildViewById searches only beneath rootView. A view that has this ID but a different
      // class fails the cast with a ClassCastException rather than the missing-view error.
      LinearLayout layoutCheckIn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckIn == null) {
        break missingId;
      }

      id = R.id.layoutPickMeUp;
      LinearLayout layoutPickMeUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPickMeUp == null) {
        break missingId;
      }

      id = R.id.tvCheckIn;
      ArabicTextView tvCheckIn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvPickMeUp;
      ArabicTextView tvPickMeUp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickMeUp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a root of another
      // type shows up as a ClassCastException here.
      return new IncludeChildAppButtonBinding((LinearLayout) rootView, layoutCheckIn,
          layoutPickMeUp, tvCheckIn, tvPickMeUp);
    }
    // Example: if only tvPickMeUp is absent, three lookups succeed, id equals R.id.tvPickMeUp, and
    // the message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
