/*
 * Binds item_keystroke: a ConstraintLayout root with a CheckBox, a nested RecyclerView, two
 * ImageViews, an app-name text view and an untyped View with ID view. inflate creates the tree
 * unattached, adds it to parent when asked, and hands its root to bind. bind looks up six children
 * in a fixed order and throws on the first one absent. So a binding that bind returns has every
 * field filled.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemKeystrokeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * A RecyclerView nested inside this item. This binding only finds it and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ArabicTextView tvAppName;

  /**
   * Held as a plain View, so bind accepts any view type with this ID and no cast on it can fail.
   */
  @NonNull
  public final View view;

  public ItemKeystrokeBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RecyclerView childRecyclerView, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivDelete, @NonNull ArabicTextView tvAppName, @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.childRecyclerView = childRecyclerView;
    this.ivAppIcon = ivAppIcon;
    this.ivDelete = ivDelete;
    this.tvAppName = tvAppName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeystrokeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeystrokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root; passing parent still gives that
    // root fitting layout params.
    View root = inflater.inflate(R.layout.item_keystroke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeystrokeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast here, unlike the other lookups, so only an absent ID stops the bind at this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of the wrong type throws
      // ClassCastException here rather than earlier.
      return new ItemKeystrokeBinding((ConstraintLayout) rootView, checkBox, childRecyclerView,
          ivAppIcon, ivDelete, tvAppName, view);
    }
    // id holds the ID of the failed lookup; it is converted to a name only on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
