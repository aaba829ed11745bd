/*
 * Binds one language row made of a flag image, a radio button and a language name inside a
 * ConstraintLayout root. Both inflate overloads lead to bind, which fetches each child by id in
 * the order flag, radio button, name, and builds the binding only when all three are present.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewSelectLanguageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivFlagImage;

  public final RadioButton rbLanguageSelection;

  public final ArabicTextView tvLanguageName;

  public ItemViewSelectLanguageBinding(ConstraintLayout rootView,
      ImageView ivFlagImage, RadioButton rbLanguageSelection,
      ArabicTextView tvLanguageName) {
    this.rootView = rootView;
    this.ivFlagImage = ivFlagImage;
    this.rbLanguageSelection = rbLanguageSelection;
    this.tvLanguageName = tvLanguageName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewSelectLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemViewSelectLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the row itself; attaching afterwards,
    // when asked, keeps that true. Passing attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.item_view_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts are unchecked: if an id exists but its view has another class, a ClassCastException
   * is thrown instead of the missing-view message.
   */
  public static ItemViewSelectLanguageBinding bind(View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivFlagImage;
      ImageView ivFlagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlagImage == null) {
        break missingId;
      }

      id = R.id.rbLanguageSelection;
      RadioButton rbLanguageSelection = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLanguageSelection == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      ArabicTextView tvLanguageName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      return new ItemViewSelectLanguageBinding((ConstraintLayout) rootView, ivFlagImage,
          rbLanguageSelection, tvLanguageName);
    }
    // The label and this String can both be named missingId because Java keeps statement labels in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
