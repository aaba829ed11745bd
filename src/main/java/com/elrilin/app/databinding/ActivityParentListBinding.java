/*
 * Holds typed references to the activity_parent_list layout: a toolbar, a list, a code card, a
 * title, a continue button, a placeholder shown while loading and a progress overlay. inflate
 * builds the layout and then calls bind, or bind is used on an existing tree. bind looks up seven
 * required children in a fixed order, wrapping the three included layouts in their own bindings.
 * If any lookup returns null, it stops at once and throws a NullPointerException whose message
 * names the resource ID of that first missing view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ActivityParentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final MaterialCardView cardViewCode;

  /**
   * Nested binding for the included placeholder layout, kept separate from recyclerView so both
   * can be shown or hidden on their own.
   */
  @NonNull
  public final IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer;

  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  /**
   * Nested binding for the included progress overlay, reached through its own fields rather than
   * as a plain view.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ArabicTextView txtTitle;

  public ActivityParentListBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatButton btnContinue, @NonNull final MaterialCardView cardViewCode,
      @NonNull final IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer,
      @NonNull final ToolbarHeaderBinding layoutToolbar,
      @NonNull final CustomProgressViewBinding progressView,
      @NonNull final RecyclerView recyclerView, @NonNull final ArabicTextView txtTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardViewCode = cardViewCode;
    this.familyPlaceholderShimmer = familyPlaceholderShimmer;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentListBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_parent_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentListBinding bind(@NonNull final View rootView) {
    int id;
    // Assigning id before every lookup is what lets the code after this block report the exact
    // missing view; moving an assignment after its lookup would report the wrong name.
    missingId: {
      id = R.id.btnContinue;
      // If a view has this ID but is not an AppCompatButton, the cast throws a ClassCastException
      // instead of taking the missing-view path.
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardViewCode;
      MaterialCardView cardViewCode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode == null) {
        break missingId;
      }

      id = R.id.familyPlaceholderShimmer;
      // The placeholder include is found under its own ID, then handed to its binding's bind to
      // check the views inside it.
      View familyPlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (familyPlaceholderShimmer == null) {
        break missingId;
      }
      IncludeMyFamilyPlaceholderBinding binding_familyPlaceholderShimmer = IncludeMyFamilyPlaceholderBinding.bind(familyPlaceholderShimmer);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ArabicTextView txtTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to ConstraintLayout, so a tree whose top
      // element is another type fails here.
      return new ActivityParentListBinding((ConstraintLayout) rootView, btnContinue, cardViewCode,
          binding_familyPlaceholderShimmer, binding_layoutToolbar, binding_progressView, recyclerView,
          txtTitle);
    }
    // Names the missing view, e.g. "Missing required view with ID:
    // com.elrilin.app:id/btnContinue".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
