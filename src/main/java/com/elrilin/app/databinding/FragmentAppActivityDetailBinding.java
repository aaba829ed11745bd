package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds the views of R.layout.fragment_app_activity_detail: the views AppActivityDetailFragment
 * binds (the app's screenshots for a date range, with selection and delete).
 */
public final class FragmentAppActivityDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnDeleteSelected;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WeekCalender rvDayFilter;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvNoDataFound;

  @NonNull
  public final ArabicTextView txtDateSelected;

  public FragmentAppActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnDeleteSelected, @NonNull CheckBox cbSelectAll,
      @NonNull CustomProgressViewBinding progressView, @NonNull RecyclerView recyclerView,
      @NonNull WeekCalender rvDayFilter, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvNoDataFound, @NonNull ArabicTextView txtDateSelected) {
    this.rootView = rootView;
    this.btnDeleteSelected = btnDeleteSelected;
    this.cbSelectAll = cbSelectAll;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rvDayFilter = rvDayFilter;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
    this.txtDateSelected = txtDateSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppActivityDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDeleteSelected;
      ArabicTextView btnDeleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSelected == null) {
        break missingId;
      }
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.rvDayFilter;
      WeekCalender rvDayFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvDayFilter == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);
      id = R.id.tv_no_data_found;
      ArabicTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }
      id = R.id.txtDateSelected;
      ArabicTextView txtDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtDateSelected == null) {
        break missingId;
      }
      return new FragmentAppActivityDetailBinding((ConstraintLayout) rootView, btnDeleteSelected,
          cbSelectAll, binding_progressView, recyclerView, rvDayFilter, binding_toolbar,
          tvNoDataFound, txtDateSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
