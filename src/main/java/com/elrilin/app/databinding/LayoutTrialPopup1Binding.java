/*
 * Keeps references to the root and five child views of the first trial popup layout. bind fills
 * them in once, and callers read them afterwards. Both inflate methods create the tree and pass it
 * to bind, and bind can also be used on a tree inflated elsewhere. Lookups run in field order, and
 * the first missing id aborts with an exception that names it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class LayoutTrialPopup1Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnAddAChildToStart;

  public final ImageView imageViewCongratulations;

  public final AppCompatTextView tvTrialHeader;

  public final AppCompatTextView tvTrialPopupDescription;

  public final AppCompatTextView tvTrialPopupTitle;

  /**
   * Arguments are positional and follow the field order; bind passes them in the same order.
   */
  public LayoutTrialPopup1Binding(ConstraintLayout rootView,
      AppCompatButton btnAddAChildToStart, ImageView imageViewCongratulations,
      AppCompatTextView tvTrialHeader, AppCompatTextView tvTrialPopupDescription,
      AppCompatTextView tvTrialPopupTitle) {
    this.rootView = rootView;
    this.btnAddAChildToStart = btnAddAChildToStart;
    this.imageViewCongratulations = imageViewCongratulations;
    this.tvTrialHeader = tvTrialHeader;
    this.tvTrialPopupDescription = tvTrialPopupDescription;
    this.tvTrialPopupTitle = tvTrialPopupTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTrialPopup1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTrialPopup1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root; parent only provides layout params.
    // Joining the parent happens in the addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.layout_trial_popup_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTrialPopup1Binding bind(View rootView) {
    int id;
    // A break leaves id holding the view just missed, because each step assigns id before its
    // lookup. For example, a missing tvTrialHeader stops the block with id equal to
    // R.id.tvTrialHeader, and the two remaining lookups are skipped.
    missingId: {
      id = R.id.btnAddAChildToStart;
      AppCompatButton btnAddAChildToStart =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddAChildToStart == null) {
        break missingId;
      }

      id = R.id.imageViewCongratulations;
      ImageView imageViewCongratulations = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCongratulations == null) {
        break missingId;
      }

      id = R.id.tvTrialHeader;
      AppCompatTextView tvTrialHeader =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrialHeader == null) {
        break missingId;
      }

      id = R.id.tvTrialPopupDescription;
      AppCompatTextView tvTrialPopupDescription =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPopupDescription == null) {
        break missingId;
      }

      id = R.id.tvTrialPopupTitle;
      AppCompatTextView tvTrialPopupTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPopupTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the unchecked cast still requires rootView
      // to be a ConstraintLayout.
      return new LayoutTrialPopup1Binding((ConstraintLayout) rootView, btnAddAChildToStart,
          imageViewCongratulations, tvTrialHeader, tvTrialPopupDescription, tvTrialPopupTitle);
    }
    // The numeric id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
