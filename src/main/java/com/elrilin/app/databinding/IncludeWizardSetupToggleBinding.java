/*
 * Binds a setup toggle row of a switch and a title to typed references. inflate parses the layout
 * and passes its root to bind. bind takes the root as the switch container, then looks up the
 * switch and the title by id. If either lookup returns null, the block is exited and a
 * NullPointerException naming that id is thrown.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeWizardSetupToggleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Is the root view itself, so it always refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutSwitch;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final ArabicTextView tvTitle;

  public IncludeWizardSetupToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutSwitch, @NonNull SwitchCompat switchCompat,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.layoutSwitch = layoutSwitch;
    this.switchCompat = switchCompat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWizardSetupToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWizardSetupToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind needs. parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.include_wizard_setup_toggle, parent, false);
    // parent must be non-null here, as addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWizardSetupToggleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any lookup and not null-checked, since it is the non-null rootView argument.
      // A root that is not a ConstraintLayout fails with ClassCastException instead.
      ConstraintLayout layoutSwitch = (ConstraintLayout) rootView;

      id = R.id.switchCompat;
      SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeWizardSetupToggleBinding((ConstraintLayout) rootView, layoutSwitch,
          switchCompat, tvTitle);
    }
    // Only reached after a break. id names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
