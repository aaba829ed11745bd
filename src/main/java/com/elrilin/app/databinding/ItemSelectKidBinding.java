/*
 * Wraps the item_select_kid layout for code that needs typed access to its views. Inflation passes
 * through bind, which finds the included child with id kid and hands it to
 * IncludeSelectUserBinding.bind for a nested holder. It stores that holder alongside the root; a
 * missing kid view ends in a NullPointerException naming its id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ItemSelectKidBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final IncludeSelectUserBinding kid;

  /**
   * Holds the same ConstraintLayout as rootView, taken from the root cast in bind.
   */
  public final ConstraintLayout root;

  public ItemSelectKidBinding(ConstraintLayout rootView,
      IncludeSelectUserBinding kid, ConstraintLayout root) {
    this.rootView = rootView;
    this.kid = kid;
    this.root = root;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemSelectKidBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectKidBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the view that parent's layout params.
    // Adding the view happens only through the branch below.
    View root = inflater.inflate(R.layout.item_select_kid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSelectKidBinding bind(View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.kid;
      View kid = ViewBindings.findChildViewById(rootView, id);
      if (kid == null) {
        break missingId;
      }
      IncludeSelectUserBinding binding_kid = IncludeSelectUserBinding.bind(kid);

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemSelectKidBinding((ConstraintLayout) rootView, binding_kid, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
