/*
 * Binds the include_setup_wizard_bullet layout, a ConstraintLayout root with an image and a title
 * text view. The inflate overloads create the tree and defer to bind. bind casts the root, looks
 * up the two children and returns a holder with all fields filled. A missing child causes a
 * NullPointerException naming its resource ID.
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

public final class IncludeSetupWizardBulletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind takes it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout consMainLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * The image view comes before the two layouts here, so arguments must follow this order and not
   * the field order.
   */
  public IncludeSetupWizardBulletBinding(@NonNull ImageView imageView4,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout consMainLayout,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.consMainLayout = consMainLayout;
    this.imageView4 = imageView4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSetupWizardBulletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSetupWizardBulletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; addView performs the actual
    // attachment and must not run with a null parent.
    View root = inflater.inflate(R.layout.include_setup_wizard_bullet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetupWizardBulletBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root doubles as consMainLayout without any lookup, so it can never be reported
      // missing. The cast runs first, so a wrong root type throws ClassCastException before any
      // child is searched.
      ConstraintLayout consMainLayout = (ConstraintLayout) rootView;

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeSetupWizardBulletBinding(imageView4, (ConstraintLayout) rootView,
          consMainLayout, tvTitle);
    }
    // Only imageView4 or tvTitle can be named here, because id is assigned only for those two
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
