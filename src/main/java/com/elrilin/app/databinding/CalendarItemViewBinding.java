/*
 * Binds the calendar item layout, whose ConstraintLayout root holds one required ImageView.
 * inflate and bind work as in the other bindings: bind throws NullPointerException naming
 * ivCalendar if it is absent.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class CalendarItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ConstraintLayout root;

  public CalendarItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCalendar,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.ivCalendar = ivCalendar;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.calendar_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCalendar;
      ImageView ivCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      // The root is this layout's own root view, so it is taken by cast without a lookup; root and
      // rootView end up as the same object, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CalendarItemViewBinding((ConstraintLayout) rootView, ivCalendar, root);
    }
    // Only the ivCalendar lookup can break out, so id always holds R.id.ivCalendar when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
