/*
 * Binds item_keystroke_selection: a ConstraintLayout root with a CheckBox and two text views,
 * tvDateUsed and tvKeyStrokeName. inflate creates the tree and passes it to bind. bind looks each
 * child up by ID and throws with the resource name of the first one absent. rootView and root
 * refer to the same layout.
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

public final class ItemKeystrokeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Same object as rootView, since bind assigns both from the one root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvDateUsed;

  @NonNull
  public final ArabicTextView tvKeyStrokeName;

  public ItemKeystrokeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvDateUsed, @NonNull ArabicTextView tvKeyStrokeName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.root = root;
    this.tvDateUsed = tvDateUsed;
    this.tvKeyStrokeName = tvKeyStrokeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeystrokeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeystrokeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the item root rather than parent, which bind
    // requires. Attaching happens below only when asked.
    View root = inflater.inflate(R.layout.item_keystroke_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeystrokeSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    // Order is checkBox, then tvDateUsed, then tvKeyStrokeName. For example, if only
    // tvKeyStrokeName is missing, the first two lookups succeed and the exception names
    // tvKeyStrokeName.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it records no ID and cannot cause the
      // missing-view exception. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvDateUsed;
      ArabicTextView tvDateUsed = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateUsed == null) {
        break missingId;
      }

      id = R.id.tvKeyStrokeName;
      ArabicTextView tvKeyStrokeName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeyStrokeName == null) {
        break missingId;
      }

      return new ItemKeystrokeSelectionBinding((ConstraintLayout) rootView, checkBox, root,
          tvDateUsed, tvKeyStrokeName);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
