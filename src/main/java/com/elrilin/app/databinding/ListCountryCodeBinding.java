/*
 * Binds a CardView root to two children, a RecyclerView and an EditText. inflate builds the layout
 * and passes it to bind. bind looks the two children up by id and throws if either is absent,
 * reporting the one it missed.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ListCountryCodeBinding implements ViewBinding {
  public final CardView rootView;

  public final RecyclerView countryList;

  public final EditText etSearchCountry;

  public ListCountryCodeBinding(CardView rootView, RecyclerView countryList,
      EditText etSearchCountry) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.etSearchCountry = etSearchCountry;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ListCountryCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCountryCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the CardView root; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCountryCodeBinding bind(View rootView) {
    int id;
    // id is set before each lookup. If countryList is absent, the break leaves id at
    // R.id.countryList, and etSearchCountry is not searched.
    missingId: {
      id = R.id.countryList;
      RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.etSearchCountry;
      EditText etSearchCountry = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      // rootView must be a CardView; the cast is unchecked.
      return new ListCountryCodeBinding((CardView) rootView, countryList, etSearchCountry);
    }
    // Turns the missing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
