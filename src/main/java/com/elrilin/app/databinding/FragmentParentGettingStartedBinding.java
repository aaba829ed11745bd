/*
 * Binds the fragment_parent_getting_started layout: a start control, a title, a description and
 * four numbered step texts, all ArabicTextView, plus an included toolbar kept as its own binding.
 * The inflate overloads inflate the layout detached and hand it to bind. bind finds the eight
 * children by id in field order and returns the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentParentGettingStartedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Named as a button but typed as ArabicTextView, so the layout must declare it with that class.
   */
  @NonNull
  public final ArabicTextView btnGettingStartedStart;

  /**
   * The binding of the included header layout, built in bind from the view with id toolbar.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvGettingStartedDescription;

  @NonNull
  public final ArabicTextView tvGettingStartedTitle;

  /**
   * The four step fields map one to one to the ids tvStep1GettingStarted through
   * tvStep4GettingStarted, and bind looks them up in that numeric order.
   */
  @NonNull
  public final ArabicTextView tvStep1GettingStarted;

  @NonNull
  public final ArabicTextView tvStep2GettingStarted;

  @NonNull
  public final ArabicTextView tvStep3GettingStarted;

  @NonNull
  public final ArabicTextView tvStep4GettingStarted;

  /**
   * Stores references only; bind calls it after every lookup has returned a view.
   */
  public FragmentParentGettingStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnGettingStartedStart, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvGettingStartedDescription,
      @NonNull ArabicTextView tvGettingStartedTitle, @NonNull ArabicTextView tvStep1GettingStarted,
      @NonNull ArabicTextView tvStep2GettingStarted, @NonNull ArabicTextView tvStep3GettingStarted,
      @NonNull ArabicTextView tvStep4GettingStarted) {
    this.rootView = rootView;
    this.btnGettingStartedStart = btnGettingStartedStart;
    this.toolbar = toolbar;
    this.tvGettingStartedDescription = tvGettingStartedDescription;
    this.tvGettingStartedTitle = tvGettingStartedTitle;
    this.tvStep1GettingStarted = tvStep1GettingStarted;
    this.tvStep2GettingStarted = tvStep2GettingStarted;
    this.tvStep3GettingStarted = tvStep3GettingStarted;
    this.tvStep4GettingStarted = tvStep4GettingStarted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentGettingStartedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentGettingStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; any parent
    // given only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_parent_getting_started, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentGettingStartedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is set before each lookup, so breaking out leaves the id of the first view that was not
    // found.
    missingId: {
      id = R.id.btnGettingStartedStart;
      ArabicTextView btnGettingStartedStart = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGettingStartedStart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is turned into ToolbarHeaderBinding here, before the remaining
      // lookups run.
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvGettingStartedDescription;
      ArabicTextView tvGettingStartedDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGettingStartedDescription == null) {
        break missingId;
      }

      id = R.id.tvGettingStartedTitle;
      ArabicTextView tvGettingStartedTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGettingStartedTitle == null) {
        break missingId;
      }

      // Steps are checked from 1 to 4, so if step 2 and step 4 are both missing, only step 2 is
      // reported.
      id = R.id.tvStep1GettingStarted;
      ArabicTextView tvStep1GettingStarted = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep1GettingStarted == null) {
        break missingId;
      }

      id = R.id.tvStep2GettingStarted;
      ArabicTextView tvStep2GettingStarted = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep2GettingStarted == null) {
        break missingId;
      }

      id = R.id.tvStep3GettingStarted;
      ArabicTextView tvStep3GettingStarted = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep3GettingStarted == null) {
        break missingId;
      }

      id = R.id.tvStep4GettingStarted;
      ArabicTextView tvStep4GettingStarted = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep4GettingStarted == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentParentGettingStartedBinding((ConstraintLayout) rootView,
          btnGettingStartedStart, binding_toolbar, tvGettingStartedDescription,
          tvGettingStartedTitle, tvStep1GettingStarted, tvStep2GettingStarted,
          tvStep3GettingStarted, tvStep4GettingStarted);
    }
    // Example: if tvGettingStartedTitle is missing, id holds R.id.tvGettingStartedTitle after the
    // break. The message ends with a name in package:type/entry form whose entry is
    // tvGettingStartedTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
