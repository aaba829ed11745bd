/*
 * Binds custom_toast, a CardView layout whose root is exposed both as rootView and as
 * customToastLayoutId, together with the required ArabicTextView text. inflate creates the view
 * tree and delegates to bind. bind checks for the text child and throws a NullPointerException
 * with the resource name when it is missing.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class CustomToastBinding implements ViewBinding {
  public final CardView rootView;

  public final CardView customToastLayoutId;

  public final ArabicTextView text;

  public CustomToastBinding(CardView rootView, CardView customToastLayoutId,
      ArabicTextView text) {
    this.rootView = rootView;
    this.customToastLayoutId = customToastLayoutId;
    this.text = text;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static CustomToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CustomToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomToastBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when the text child exists.
      CardView customToastLayoutId = (CardView) rootView;

      id = R.id.text;
      ArabicTextView text = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CustomToastBinding(customToastLayoutId, customToastLayoutId, text);
    }
    // id still holds the last ID tried, here R.id.text, so the message names exactly the view
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
