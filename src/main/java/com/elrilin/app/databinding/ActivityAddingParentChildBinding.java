/*
 * Binds the activity_adding_parent_child layout: a continue button, a toolbar and two separate
 * instances of the same select-user sub-layout. inflate builds the tree and passes its root to
 * bind. bind checks each child in order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ActivityAddingParentChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * includedKid and includedParent share a binding type but wrap different included views, told
   * apart only by their IDs.
   */
  @NonNull
  public final IncludeSelectUserBinding includedKid;

  @NonNull
  public final IncludeSelectUserBinding includedParent;

  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  public ActivityAddingParentChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull IncludeSelectUserBinding includedKid,
      @NonNull IncludeSelectUserBinding includedParent,
      @NonNull ToolbarHeaderBinding layoutToolbar) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.includedKid = includedKid;
    this.includedParent = includedParent;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddingParentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddingParentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, not the parent; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_adding_parent_child, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddingParentChildBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id then holds its ID.
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the missing view.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.includedKid;
      View includedKid = ViewBindings.findChildViewById(rootView, id);
      if (includedKid == null) {
        break missingId;
      }
      IncludeSelectUserBinding binding_includedKid = IncludeSelectUserBinding.bind(includedKid);

      id = R.id.includedParent;
      View includedParent = ViewBindings.findChildViewById(rootView, id);
      if (includedParent == null) {
        break missingId;
      }
      // Each include gets its own bind call, so the two bindings hold separate view references
      // even though they use one layout.
      IncludeSelectUserBinding binding_includedParent = IncludeSelectUserBinding.bind(includedParent);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      // The root must be a ConstraintLayout, or this cast throws.
      return new ActivityAddingParentChildBinding((ConstraintLayout) rootView, btnContinue,
          binding_includedKid, binding_includedParent, binding_layoutToolbar);
    }
    // This is reached only when a lookup above breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
