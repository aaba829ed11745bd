/*
 * Binds day_item_view, exposing its ConstraintLayout root under both rootView and root, plus the
 * required date and divider text views. inflate builds the tree and calls bind. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first one not found.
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

public final class DayItemViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView date;

  public final ArabicTextView divider;

  public final ConstraintLayout root;

  public DayItemViewBinding(ConstraintLayout rootView, ArabicTextView date,
      ArabicTextView divider, ConstraintLayout root) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DayItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DayItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching; attachToParent alone decides the addView below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.day_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DayItemViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      ArabicTextView date = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the shared failure path reports the right view: if
      // date is found but divider is missing, the message names divider, not date.
      id = R.id.divider;
      ArabicTextView divider = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DayItemViewBinding(root, date, divider, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
