/*
 * Holds typed references to the slider layout's scrolling root, its image and its two text views.
 * Either inflate overload builds the tree from the layout resource and passes it to bind; a caller
 * may also pass an already inflated tree to bind. The first missing child stops binding with an
 * exception that names its resource.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentLayoutSliderBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView imgSlider;

  @NonNull
  public final ArabicTextView txtDescription;

  @NonNull
  public final ArabicTextView txtTitle;

  public FragmentLayoutSliderBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgSlider, @NonNull ArabicTextView txtDescription,
      @NonNull ArabicTextView txtTitle) {
    this.rootView = rootView;
    this.imgSlider = imgSlider;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout parameters. Attaching is
    // done below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_layout_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLayoutSliderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgSlider;
      ImageView imgSlider = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSlider == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ArabicTextView txtDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ArabicTextView txtTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a tree whose root is another type throws
      // ClassCastException here.
      return new FragmentLayoutSliderBinding((NestedScrollView) rootView, imgSlider, txtDescription,
          txtTitle);
    }
    // id still holds the ID whose lookup failed. For example, a tree without imgSlider reports the
    // imgSlider resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
