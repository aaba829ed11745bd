/*
 * Gives typed access to the item_country_list layout: two text views inside a top LinearLayout.
 * The top view is exposed both as rootView and as countryLoyout. inflate creates the tree and
 * hands it to bind. bind finds country_code and country_name by id, throws on the first one
 * absent, and otherwise returns a binding whose fields never change.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemCountryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ArabicTextView countryCode;

  @NonNull
  public final LinearLayout countryLoyout;

  @NonNull
  public final ArabicTextView countryName;

  /**
   * countryLoyout is passed separately, but bind gives it the same LinearLayout as rootView.
   */
  public ItemCountryListBinding(@NonNull LinearLayout rootView,
      @NonNull ArabicTextView countryCode, @NonNull LinearLayout countryLoyout,
      @NonNull ArabicTextView countryName) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryLoyout = countryLoyout;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params; the view is added to it by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id uses an underscore, country_code, while the field is countryCode; a rename
      // in the layout must be matched here.
      id = R.id.country_code;
      ArabicTextView countryCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      LinearLayout countryLoyout = (LinearLayout) rootView;

      id = R.id.country_name;
      ArabicTextView countryName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      return new ItemCountryListBinding(countryLoyout, countryCode, countryLoyout, countryName);
    }
    // id still holds the failed lookup, for example country_name if country_code was found, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
