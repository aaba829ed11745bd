/*
 * Wraps the item_search_country_list layout in a holder whose fields point at its views. Both
 * inflate overloads create the view and pass it to bind, which checks the one required child, the
 * rbSelect checkbox, and then builds the holder or throws naming the missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ItemSearchCountryListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than searching for a child.
   */
  public final ConstraintLayout llySearch;

  public final CheckBox rbSelect;

  public ItemSearchCountryListBinding(ConstraintLayout rootView,
      ConstraintLayout llySearch, CheckBox rbSelect) {
    this.rootView = rootView;
    this.llySearch = llySearch;
    this.rbSelect = rbSelect;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSearchCountryListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchCountryListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, so
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_search_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSearchCountryListBinding bind(View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      ConstraintLayout llySearch = (ConstraintLayout) rootView;

      id = R.id.rbSelect;
      CheckBox rbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      return new ItemSearchCountryListBinding((ConstraintLayout) rootView, llySearch, rbSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
