/*
 * Gives typed access to the include_setup_wizard_list layout: an image, a RecyclerView and a title
 * inside a ConstraintLayout root. inflate creates the view tree from the resource and optionally
 * attaches it. Either way, it hands the tree to bind, which resolves and null-checks each child
 * before constructing the holder. A missing child aborts with a NullPointerException naming its
 * resource ID, so code holding a binding can use every field directly.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeSetupWizardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind reads it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout consMainLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ArabicTextView tvTitle;

  public IncludeSetupWizardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consMainLayout, @NonNull ImageView imageView,
      @NonNull RecyclerView rvList, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.consMainLayout = consMainLayout;
    this.imageView = imageView;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSetupWizardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSetupWizardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent yields layout params matching that container. Attaching is left to
    // addView so that the same bind call serves both attached and detached cases.
    View root = inflater.inflate(R.layout.include_setup_wizard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetupWizardListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Casting the root before any lookup means a layout whose root is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-ID error.
      ConstraintLayout consMainLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The list is only found and cast here. Its adapter and layout manager are not set in this
      // class and must be supplied by the caller before it can show items.
      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeSetupWizardListBinding((ConstraintLayout) rootView, consMainLayout,
          imageView, rvList, tvTitle);
    }
    // getResourceName turns the failing integer ID into its package-qualified name, so the message
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
