/*
 * Binds the fragment_set_rule_nudity_and_image_categorization layout to typed fields with the same
 * inflate-then-bind flow. inflate creates the tree, bind resolves fifteen ids and wraps seven
 * included layouts in their own binding objects, and the constructor stores the results. Five of
 * those includes share IncludeWizardSetupToggleBinding, each a separate instance over a different
 * subtree. A failure at any lookup raises one exception naming that id; success yields a binding
 * rooted at a ConstraintLayout.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSetRuleNudityAndImageCategorizationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnSave;

  /**
   * Five fields share this type, and each wraps a distinct include root found by its own id, so
   * code written for one toggle row can take any of them as a parameter.
   */
  public final IncludeWizardSetupToggleBinding layoutBlock;

  public final IncludeWizardSetupToggleBinding layoutDeleteNudityImage;

  public final IncludeWizardSetupToggleBinding layoutDeleteNudityScreenShot;

  public final IncludeWizardSetupToggleBinding layoutDetectAll;

  public final IncludeWizardSetupToggleBinding layoutDetectNudityOnly;

  public final CustomProgressViewBinding progressView;

  /**
   * Found under the plain id R.id.toolbar, whereas the keystroke screen gives its
   * ToolbarHeaderBinding its own id; both wrap the same include type.
   */
  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvBlock;

  public final ArabicTextView tvDeleteNudityImage;

  public final ArabicTextView tvDeleteNudityScreenShot;

  public final ArabicTextView tvNudityDetectAll;

  public final ArabicTextView tvNudityDetectOnlyDesc;

  public final ArabicTextView tvNudityDisclaimer;

  public final ArabicTextView tvTitle;

  /**
   * Assigns without validation, in field order. The eight ArabicTextView parameters and the five
   * toggle-binding parameters can be swapped without a compile error, so call sites must keep this
   * order.
   */
  public FragmentSetRuleNudityAndImageCategorizationBinding(
      ConstraintLayout rootView, ArabicTextView btnSave,
      IncludeWizardSetupToggleBinding layoutBlock,
      IncludeWizardSetupToggleBinding layoutDeleteNudityImage,
      IncludeWizardSetupToggleBinding layoutDeleteNudityScreenShot,
      IncludeWizardSetupToggleBinding layoutDetectAll,
      IncludeWizardSetupToggleBinding layoutDetectNudityOnly,
      CustomProgressViewBinding progressView, ToolbarHeaderBinding toolbar,
      ArabicTextView tvBlock, ArabicTextView tvDeleteNudityImage,
      ArabicTextView tvDeleteNudityScreenShot, ArabicTextView tvNudityDetectAll,
      ArabicTextView tvNudityDetectOnlyDesc, ArabicTextView tvNudityDisclaimer,
      ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutBlock = layoutBlock;
    this.layoutDeleteNudityImage = layoutDeleteNudityImage;
    this.layoutDeleteNudityScreenShot = layoutDeleteNudityScreenShot;
    this.layoutDetectAll = layoutDetectAll;
    this.layoutDetectNudityOnly = layoutDetectNudityOnly;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.tvBlock = tvBlock;
    this.tvDeleteNudityImage = tvDeleteNudityImage;
    this.tvDeleteNudityScreenShot = tvDeleteNudityScreenShot;
    this.tvNudityDetectAll = tvNudityDetectAll;
    this.tvNudityDetectOnlyDesc = tvNudityDetectOnlyDesc;
    this.tvNudityDisclaimer = tvNudityDisclaimer;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSetRuleNudityAndImageCategorizationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSetRuleNudityAndImageCategorizationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Follows the same pattern as the keystroke screen: inflate detached so the layout root is
    // returned, then add it by hand. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_set_rule_nudity_and_image_categorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSetRuleNudityAndImageCategorizationBinding bind(View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Uses the same single-exit structure: id records the lookup in progress, and any break falls
    // through to the error path below.
    missingId: {
      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutBlock;
      View layoutBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlock == null) {
        break missingId;
      }
      // Each toggle include is bound right after its root is found, so any exception from
      // IncludeWizardSetupToggleBinding.bind here surfaces before layoutDeleteNudityImage is
      // looked up.
      IncludeWizardSetupToggleBinding binding_layoutBlock = IncludeWizardSetupToggleBinding.bind(layoutBlock);

      id = R.id.layoutDeleteNudityImage;
      View layoutDeleteNudityImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteNudityImage == null) {
        break missingId;
      }
      IncludeWizardSetupToggleBinding binding_layoutDeleteNudityImage = IncludeWizardSetupToggleBinding.bind(layoutDeleteNudityImage);

      id = R.id.layoutDeleteNudityScreenShot;
      View layoutDeleteNudityScreenShot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteNudityScreenShot == null) {
        break missingId;
      }
      IncludeWizardSetupToggleBinding binding_layoutDeleteNudityScreenShot = IncludeWizardSetupToggleBinding.bind(layoutDeleteNudityScreenShot);

      id = R.id.layoutDetectAll;
      View layoutDetectAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectAll == null) {
        break missingId;
      }
      IncludeWizardSetupToggleBinding binding_layoutDetectAll = IncludeWizardSetupToggleBinding.bind(layoutDetectAll);

      id = R.id.layoutDetectNudityOnly;
      View layoutDetectNudityOnly = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetectNudityOnly == null) {
        break missingId;
      }
      IncludeWizardSetupToggleBinding binding_layoutDetectNudityOnly = IncludeWizardSetupToggleBinding.bind(layoutDetectNudityOnly);

      // Uses the same snake_case id as the keystroke screen, so both layouts must name their
      // progress include progress_view.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvBlock;
      ArabicTextView tvBlock = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvDeleteNudityImage;
      ArabicTextView tvDeleteNudityImage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNudityImage == null) {
        break missingId;
      }

      id = R.id.tvDeleteNudityScreenShot;
      ArabicTextView tvDeleteNudityScreenShot = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNudityScreenShot == null) {
        break missingId;
      }

      id = R.id.tvNudityDetectAll;
      ArabicTextView tvNudityDetectAll = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNudityDetectAll == null) {
        break missingId;
      }

      id = R.id.tvNudityDetectOnlyDesc;
      ArabicTextView tvNudityDetectOnlyDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNudityDetectOnlyDesc == null) {
        break missingId;
      }

      id = R.id.tvNudityDisclaimer;
      ArabicTextView tvNudityDisclaimer = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNudityDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentSetRuleNudityAndImageCategorizationBinding((ConstraintLayout) rootView,
          btnSave, binding_layoutBlock, binding_layoutDeleteNudityImage,
          binding_layoutDeleteNudityScreenShot, binding_layoutDetectAll,
          binding_layoutDetectNudityOnly, binding_progressView, binding_toolbar, tvBlock,
          tvDeleteNudityImage, tvDeleteNudityScreenShot, tvNudityDetectAll,
          tvNudityDetectOnlyDesc, tvNudityDisclaimer, tvTitle);
    }
    // For example, if tvNudityDisclaimer is missing, id was last set to R.id.tvNudityDisclaimer,
    // so the message ends in id/tvNudityDisclaimer even though tvTitle, which comes later, was
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
