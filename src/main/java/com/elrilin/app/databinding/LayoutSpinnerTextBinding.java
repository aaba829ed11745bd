/*
 * Binds a layout made of a single ArabicTextView, with no children to look up. The root and text1
 * fields are filled with the same view, so bind only checks for null and casts.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutSpinnerTextBinding implements ViewBinding {
  @NonNull
  public final ArabicTextView rootView;

  @NonNull
  public final ArabicTextView text1;

  public LayoutSpinnerTextBinding(@NonNull ArabicTextView rootView,
      @NonNull ArabicTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ArabicTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerTextBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, so a null input is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object. A root that is not an ArabicTextView fails this cast
    // with ClassCastException.
    ArabicTextView text1 = (ArabicTextView) rootView;

    return new LayoutSpinnerTextBinding((ArabicTextView) rootView, text1);
  }
}
