/*
 * Binds item_keystroke_keyword_filter, a ConstraintLayout root holding a CheckBox and a keywords
 * text view. inflate creates the tree and passes its root to bind. bind finds both children by ID
 * and stores them with the root in final fields, or throws naming the first one absent.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemKeystrokeKeywordFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ArabicTextView tvKeywords;

  public ItemKeystrokeKeywordFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ArabicTextView tvKeywords) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvKeywords = tvKeywords;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeystrokeKeywordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeystrokeKeywordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root itself. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_keystroke_keyword_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeystrokeKeywordFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // checkBox is checked first, so a layout lacking both children reports checkBox, and
    // tvKeywords is never looked up.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvKeywords;
      ArabicTextView tvKeywords = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywords == null) {
        break missingId;
      }

      return new ItemKeystrokeKeywordFilterBinding((ConstraintLayout) rootView, checkBox,
          tvKeywords);
    }
    // id still holds the ID of the failed lookup. It is turned into its resource name only on this
    // failure path, so successful binds do no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
