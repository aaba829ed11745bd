/*
 * Wraps an inflated include_radio_group layout, a ConstraintLayout root holding an ImageButton and
 * a RadioButton, in typed final fields. inflate builds the view tree and passes its root to bind.
 * bind can also be called on an existing view. It looks up each child by id, throws naming the
 * first id it cannot find, and calls the constructor only once every lookup has succeeded.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class IncludeRadioGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivInfo;

  @NonNull
  public final RadioButton radioButton;

  public IncludeRadioGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivInfo, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // returns the new root rather than the parent, so bind receives the right view. Passing
    // attachToParent as true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRadioGroupBinding bind(@NonNull View rootView) {
    // A lookup that finds no view breaks out with its id for the error below.
    int id;
    // Lookups run in field order. For example, if ivInfo is found but radioButton is not, the
    // break leaves id at R.id.radioButton and the message names that view.
    missingId: {
      id = R.id.ivInfo;
      ImageButton ivInfo = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even after
      // both lookups have succeeded.
      return new IncludeRadioGroupBinding((ConstraintLayout) rootView, ivInfo, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
