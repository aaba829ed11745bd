/*
 * Binds the item_chat_date layout, whose whole tree is a single ArabicTextView. rootView and
 * tvDate are therefore the same view, so bind does no child lookups and has no missing-id failure.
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

public final class ItemChatDateBinding implements ViewBinding {
  @NonNull
  public final ArabicTextView rootView;

  @NonNull
  public final ArabicTextView tvDate;

  public ItemChatDateBinding(@NonNull ArabicTextView rootView, @NonNull ArabicTextView tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ArabicTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDateBinding bind(@NonNull View rootView) {
    // A null root is rejected with a message naming the parameter. Without this check, the casts
    // below would pass null straight into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the date text view. A layout whose root is not an ArabicTextView fails
    // with ClassCastException here.
    ArabicTextView tvDate = (ArabicTextView) rootView;

    return new ItemChatDateBinding((ArabicTextView) rootView, tvDate);
  }
}
