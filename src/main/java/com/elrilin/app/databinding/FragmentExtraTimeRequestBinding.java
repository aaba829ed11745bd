/*
 * Binds the extra-time-request layout. inflate builds it from
 * R.layout.fragment_extra_time_request, and bind collects a filter card, a calendar image, a
 * ProgressBar, a nested progress-view binding, a RecyclerView and five text views. Unlike the
 * edit-child, pincode and enter-code bindings, no toolbar is bound and the root is kept under one
 * name only. Children are checked in a fixed order, and the first absent one stops bind with a
 * NullPointerException naming its id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentExtraTimeRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFilter;

  @NonNull
  public final ImageView imgCalendar;

  /**
   * A plain ProgressBar found by id progressBar. It is a separate view from progressView below.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from the include with id progress_view through its own binding class.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ArabicTextView txtFourteen;

  @NonNull
  public final ArabicTextView txtMonth;

  @NonNull
  public final ArabicTextView txtNoData;

  @NonNull
  public final ArabicTextView txtSeven;

  @NonNull
  public final ArabicTextView txtToday;

  /**
   * Assigns each argument unchanged. Only bind guarantees that every view was found.
   */
  public FragmentExtraTimeRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewFilter, @NonNull ImageView imgCalendar,
      @NonNull ProgressBar progressBar, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView recyclerView, @NonNull ArabicTextView txtFourteen,
      @NonNull ArabicTextView txtMonth, @NonNull ArabicTextView txtNoData,
      @NonNull ArabicTextView txtSeven, @NonNull ArabicTextView txtToday) {
    this.rootView = rootView;
    this.cardViewFilter = cardViewFilter;
    this.imgCalendar = imgCalendar;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtFourteen = txtFourteen;
    this.txtMonth = txtMonth;
    this.txtNoData = txtNoData;
    this.txtSeven = txtSeven;
    this.txtToday = txtToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraTimeRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout params from parent but is attached only when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static FragmentExtraTimeRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_extra_time_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no root alias here, so the only cast of rootView happens at the end, after all ten
   * lookups succeed.
   */
  @NonNull
  public static FragmentExtraTimeRequestBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardViewFilter;
      MaterialCardView cardViewFilter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewFilter == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout id progress_view differs from the camelCase field name.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The nested binding is created immediately, before the RecyclerView and text-view lookups.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtFourteen;
      ArabicTextView txtFourteen = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFourteen == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      ArabicTextView txtMonth = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      ArabicTextView txtNoData = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      id = R.id.txtSeven;
      ArabicTextView txtSeven = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeven == null) {
        break missingId;
      }

      id = R.id.txtToday;
      ArabicTextView txtToday = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after every child was found.
      return new FragmentExtraTimeRequestBinding((ConstraintLayout) rootView, cardViewFilter,
          imgCalendar, progressBar, binding_progressView, recyclerView, txtFourteen, txtMonth,
          txtNoData, txtSeven, txtToday);
    }
    // Resolves the failed id to its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
