/*
 * Gives typed access to the views of the fragment_remove_restriction layout: a continue button, a
 * PinView for code entry, an included toolbar and three text labels. inflate creates the tree and
 * delegates to bind, which resolves each child under the root in a fixed order and builds the
 * immutable holder returned to the caller. getRoot exposes the inflated ConstraintLayout. A
 * missing child aborts binding with a NullPointerException naming it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentRemoveRestrictionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnContinue;

  public final PinView removeRestrictionView;

  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvEnterCode;

  public final ArabicTextView tvRemoveRestrictionDescription;

  public final ArabicTextView tvRemoveRestrictionTitle;

  public FragmentRemoveRestrictionBinding(ConstraintLayout rootView,
      AppCompatButton btnContinue, PinView removeRestrictionView,
      ToolbarHeaderBinding toolbar, ArabicTextView tvEnterCode,
      ArabicTextView tvRemoveRestrictionDescription,
      ArabicTextView tvRemoveRestrictionTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.removeRestrictionView = removeRestrictionView;
    this.toolbar = toolbar;
    this.tvEnterCode = tvEnterCode;
    this.tvRemoveRestrictionDescription = tvRemoveRestrictionDescription;
    this.tvRemoveRestrictionTitle = tvRemoveRestrictionTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRemoveRestrictionBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone and never attached to anything.
    return inflate(inflater, null, false);
  }

  public static FragmentRemoveRestrictionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remove_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRemoveRestrictionBinding bind(View rootView) {
    int id;
    // id is overwritten before every lookup; breaking out leaves it on the failing id, so the
    // first missing view in this order, starting with btnContinue, is the one reported.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.removeRestrictionView;
      // The cast is unchecked; a view with this id of another type throws ClassCastException
      // rather than the missing-view error.
      PinView removeRestrictionView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (removeRestrictionView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its inner views are reached through this nested
      // binding, not through fields of this class.
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvEnterCode;
      ArabicTextView tvEnterCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterCode == null) {
        break missingId;
      }

      id = R.id.tvRemoveRestrictionDescription;
      ArabicTextView tvRemoveRestrictionDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveRestrictionDescription == null) {
        break missingId;
      }

      id = R.id.tvRemoveRestrictionTitle;
      ArabicTextView tvRemoveRestrictionTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveRestrictionTitle == null) {
        break missingId;
      }

      return new FragmentRemoveRestrictionBinding((ConstraintLayout) rootView, btnContinue,
          removeRestrictionView, binding_toolbar, tvEnterCode, tvRemoveRestrictionDescription,
          tvRemoveRestrictionTitle);
    }
    // Example: with every view present except tvEnterCode, id is R.id.tvEnterCode and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
