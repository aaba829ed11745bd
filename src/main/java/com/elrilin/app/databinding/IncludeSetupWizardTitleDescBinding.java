/*
 * Binds the include_setup_wizard_title_desc layout, a ConstraintLayout root with an image, a title
 * and one description text view. Callers get the holder either from inflate, which builds the tree
 * and can attach it to a parent, or from bind on an existing tree. bind checks that each of the
 * three children exists before building the holder. If any is absent, it throws a
 * NullPointerException naming the ID that failed, so no field is ever left null.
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

/**
 * Each field refers to a view inside the tree passed to bind. The holder keeps them for the life
 * of the object and does not repeat the lookup.
 */
public final class IncludeSetupWizardTitleDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consMainLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ArabicTextView tvDescription1;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * The image view is the first parameter and the two layouts follow it, unlike the field order,
   * so positional arguments must match this list.
   */
  public IncludeSetupWizardTitleDescBinding(@NonNull ImageView imageView,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consMainLayout,
      @NonNull ArabicTextView tvDescription1, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.consMainLayout = consMainLayout;
    this.imageView = imageView;
    this.tvDescription1 = tvDescription1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSetupWizardTitleDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSetupWizardTitleDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params during inflation. attachToRoot is false, so addView
    // below is the only attachment path and needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_setup_wizard_title_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetupWizardTitleDescBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is used as consMainLayout directly, and this cast happens before any lookup, so a
      // root of another type fails with ClassCastException first.
      ConstraintLayout consMainLayout = (ConstraintLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The two text views share the ArabicTextView type, so each gets its own lookup and its own
      // check, with the ID recorded first for the error message.
      id = R.id.tvDescription1;
      ArabicTextView tvDescription1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeSetupWizardTitleDescBinding(imageView, (ConstraintLayout) rootView,
          consMainLayout, tvDescription1, tvTitle);
    }
    // id is the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
