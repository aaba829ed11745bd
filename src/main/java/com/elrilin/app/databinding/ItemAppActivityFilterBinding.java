/*
 * Binds a filter row of a checkbox, an app icon and an app name to typed references. inflate
 * parses the layout and passes its root to bind. bind finds those three children by id in order
 * and builds the instance. The first child that is absent ends the lookups, and its id's resource
 * name goes into a thrown NullPointerException.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemAppActivityFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as AppCompatImageView, so the cast in bind fails if the layout declares a plain view of
   * a different class under this id.
   */
  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final ArabicTextView tvAppName;

  public ItemAppActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatImageView ivAppIcon,
      @NonNull ArabicTextView tvAppName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the row's own root, not parent. That root is
    // what bind searches.
    View root = inflater.inflate(R.layout.item_app_activity_filter, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppActivityFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the id before each lookup means a break leaves id naming the absent view. For
      // example, a missing checkbox reports R.id.checkBox.
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ItemAppActivityFilterBinding((ConstraintLayout) rootView, checkBox, ivAppIcon,
          tvAppName);
    }
    // Reached only via break. getResourceName yields the readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
