/*
 * Binds a time-range row under a ConstraintLayout root, with two EditTexts for start and end time
 * and a delete icon. The inflate overloads load the layout and pass the root to bind. bind finds
 * the three children by id in the order end time, start time, delete icon, and returns a binding
 * only when all exist.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ItemViewStartAndEndTimeSupervisionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText etEndTime;

  public final EditText etStartTime;

  public final ImageView ivDeleteTime;

  /**
   * End time comes before start time in the parameters, matching the call in bind; swapping the
   * two arguments would still compile and silently cross the fields.
   */
  public ItemViewStartAndEndTimeSupervisionBinding(ConstraintLayout rootView,
      EditText etEndTime, EditText etStartTime,
      ImageView ivDeleteTime) {
    this.rootView = rootView;
    this.etEndTime = etEndTime;
    this.etStartTime = etStartTime;
    this.ivDeleteTime = ivDeleteTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewStartAndEndTimeSupervisionBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewStartAndEndTimeSupervisionBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_view_start_and_end_time_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewStartAndEndTimeSupervisionBinding bind(View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.etEndTime;
      EditText etEndTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.etStartTime;
      EditText etStartTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
        break missingId;
      }

      id = R.id.ivDeleteTime;
      ImageView ivDeleteTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTime == null) {
        break missingId;
      }

      return new ItemViewStartAndEndTimeSupervisionBinding((ConstraintLayout) rootView, etEndTime,
          etStartTime, ivDeleteTime);
    }
    // For instance, with etStartTime absent, id holds R.id.etStartTime and ivDeleteTime is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
