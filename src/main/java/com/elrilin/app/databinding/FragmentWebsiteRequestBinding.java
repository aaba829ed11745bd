/*
 * Binds the fragment_website_request layout, whose only required child is the txtNoData text view.
 * inflate builds the tree, and bind either returns the binding or throws naming the missing id.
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

public final class FragmentWebsiteRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView txtNoData;

  public FragmentWebsiteRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView txtNoData) {
    this.rootView = rootView;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebsiteRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebsiteRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_website_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebsiteRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtNoData;
      // The cast assumes the view with this id is an ArabicTextView, and a different type throws
      // ClassCastException.
      ArabicTextView txtNoData = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout.
      return new FragmentWebsiteRequestBinding((ConstraintLayout) rootView, txtNoData);
    }
    // Only txtNoData can be missing here, so the message names package:id/txtNoData in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
