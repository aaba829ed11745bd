/*
 * Binds the item_chart_indicator layout to typed view references. Both inflate methods build the
 * view tree and pass it to bind. bind looks up each required child by id and either returns a
 * binding holding them or throws, naming the first child it could not find. The root
 * LinearLayoutCompat is exposed twice, as rootView and as root, and both refer to the same object.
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

public final class ItemChartIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final CardView viewDivider;

  /**
   * The divider comes before the text view here, unlike the field order, so callers must pass
   * arguments in this parameter order.
   */
  public ItemChartIndicatorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull CardView viewDivider,
      @NonNull ArabicTextView tvAppName) {
    this.rootView = rootView;
    this.root = root;
    this.tvAppName = tvAppName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching is done separately below, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.item_chart_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartIndicatorBinding bind(@NonNull View rootView) {
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;

    int id;
    // Each step stores its id before the lookup, so after a break, id names the view that was
    // missing. For example, if tvAppName is found but viewDivider is absent, the thrown message
    // names viewDivider.
    missingId: {
      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      CardView viewDivider = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemChartIndicatorBinding((LinearLayoutCompat) rootView, root, viewDivider,
          tvAppName);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
