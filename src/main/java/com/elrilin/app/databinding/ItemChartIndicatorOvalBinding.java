/*
 * Binds the item_chart_indicator_oval layout, whose root LinearLayoutCompat holds an inner dot
 * card and a category label. inflate builds the tree and hands it to bind. bind finds both
 * children by id and returns a binding holding them, or throws, naming the first one missing. The
 * root and rootView fields refer to the same view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemChartIndicatorOvalBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvInnerDot;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ArabicTextView tvCategoryName;

  /**
   * The root is passed twice, as rootView and root, and bind supplies the same object for both.
   */
  public ItemChartIndicatorOvalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull CardView cvInnerDot,
      @NonNull ArabicTextView tvCategoryName) {
    this.rootView = rootView;
    this.cvInnerDot = cvInnerDot;
    this.root = root;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartIndicatorOvalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartIndicatorOvalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_chart_indicator_oval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartIndicatorOvalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, cvInnerDot and then tvCategoryName. Only the first missing id
    // reaches the message, so a layout lacking both views reports cvInnerDot.
    missingId: {
      id = R.id.cvInnerDot;
      CardView cvInnerDot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvInnerDot == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top element is not a
      // LinearLayoutCompat fails here with ClassCastException, but only after cvInnerDot was
      // found.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvCategoryName;
      ArabicTextView tvCategoryName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemChartIndicatorOvalBinding((LinearLayoutCompat) rootView, root, cvInnerDot,
          tvCategoryName);
    }
    // This is reached only through a break, and id then holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
