/*
 * Gives typed access to the item_country layout: a check box, an icon, a name text and the top
 * ConstraintLayout. The top view is exposed both as rootView and as lLLanguage. inflate builds the
 * tree and passes it to bind, which looks up the three children by id. bind throws, naming the
 * first absent child, or returns a binding whose fields never change.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  /**
   * lLLanguage is not a separate child; bind sets it to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout lLLanguage;

  @NonNull
  public final ArabicTextView tvAppName;

  public ItemCountryBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull AppCompatImageView ivAppIcon, @NonNull ConstraintLayout lLLanguage,
      @NonNull ArabicTextView tvAppName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivAppIcon = ivAppIcon;
    this.lLLanguage = lLLanguage;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attachment is done by hand below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      // This cast requires the view with this id to be an AppCompatImageView or a subclass; a
      // plain ImageView would throw ClassCastException.
      AppCompatImageView ivAppIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The top view is cast instead of searched for by id, because it is the layout's root
      // itself.
      ConstraintLayout lLLanguage = (ConstraintLayout) rootView;

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // lLLanguage fills both the rootView and lLLanguage slots, so getRoot() and lLLanguage
      // return the same view.
      return new ItemCountryBinding(lLLanguage, checkBox, ivAppIcon, lLLanguage, tvAppName);
    }
    // Reached only by break; id holds the failed lookup, either checkBox, ivAppIcon or tvAppName,
    // in that search order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
