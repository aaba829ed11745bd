/*
 * Binds the item_wizard layout, whose root view is itself the only bound view. bind does no id
 * lookups: it checks for null and casts the root.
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

public final class ItemWizardBinding implements ViewBinding {
  @NonNull
  public final ArabicTextView rootView;

  @NonNull
  public final ArabicTextView tvTitle;

  public ItemWizardBinding(@NonNull ArabicTextView rootView, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ArabicTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWizardBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below, because casting null succeeds,
    // and would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvTitle and rootView are the same object. A root of another class throws ClassCastException
    // here.
    ArabicTextView tvTitle = (ArabicTextView) rootView;

    return new ItemWizardBinding((ArabicTextView) rootView, tvTitle);
  }
}
