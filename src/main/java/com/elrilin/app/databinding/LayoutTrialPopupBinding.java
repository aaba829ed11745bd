/*
 * Binds the trial popup layout: a ConstraintLayout root holding a nested ConstraintLayout, two
 * buttons, two images, two text views and a barrier. inflate creates the tree and defers to bind.
 * bind resolves each id in turn and builds the object only once all eight children are found. A
 * missing child stops the lookups at that point and raises an exception naming its resource, so no
 * partly filled instance is produced.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class LayoutTrialPopupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnGetStarted;

  public final AppCompatButton btnLearnMore;

  /**
   * A Barrier is a ConstraintLayout helper that carries its own id, so it is looked up and
   * required just like the visible views.
   */
  public final Barrier buttonBarrier;

  /**
   * A ConstraintLayout inside the tree, kept separately from rootView; both are held because they
   * are different objects.
   */
  public final ConstraintLayout clMainLayout;

  public final ImageView imageViewCongratulations;

  public final ImageView imageViewCross;

  public final AppCompatTextView tvTrialPopupDescription;

  public final AppCompatTextView tvTrialPopupTitle;

  /**
   * Arguments are positional in field order, and bind passes them in the same order. Reordering
   * fields means updating both places.
   */
  public LayoutTrialPopupBinding(ConstraintLayout rootView,
      AppCompatButton btnGetStarted, AppCompatButton btnLearnMore,
      Barrier buttonBarrier, ConstraintLayout clMainLayout,
      ImageView imageViewCongratulations, ImageView imageViewCross,
      AppCompatTextView tvTrialPopupDescription,
      AppCompatTextView tvTrialPopupTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnLearnMore = btnLearnMore;
    this.buttonBarrier = buttonBarrier;
    this.clMainLayout = clMainLayout;
    this.imageViewCongratulations = imageViewCongratulations;
    this.imageViewCross = imageViewCross;
    this.tvTrialPopupDescription = tvTrialPopupDescription;
    this.tvTrialPopupTitle = tvTrialPopupTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTrialPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTrialPopupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root, and parent is used only for layout
    // params. Attaching is done explicitly below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_trial_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTrialPopupBinding bind(View rootView) {
    int id;
    // Every step writes id before its lookup, so when a lookup returns null, the break leaves id
    // naming that view. For example, if both buttons are found but buttonBarrier is not, id equals
    // R.id.buttonBarrier, and clMainLayout and the later views are never searched.
    missingId: {
      id = R.id.btnGetStarted;
      AppCompatButton btnGetStarted = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.btnLearnMore;
      AppCompatButton btnLearnMore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.clMainLayout;
      ConstraintLayout clMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMainLayout == null) {
        break missingId;
      }

      id = R.id.imageViewCongratulations;
      ImageView imageViewCongratulations = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCongratulations == null) {
        break missingId;
      }

      id = R.id.imageViewCross;
      ImageView imageViewCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCross == null) {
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

      // The cast of rootView is unchecked: a root of another type gives ClassCastException here
      // after all lookups passed.
      return new LayoutTrialPopupBinding((ConstraintLayout) rootView, btnGetStarted, btnLearnMore,
          buttonBarrier, clMainLayout, imageViewCongratulations, imageViewCross,
          tvTrialPopupDescription, tvTrialPopupTitle);
    }
    // Converts the failing id to its resource name for the message of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
