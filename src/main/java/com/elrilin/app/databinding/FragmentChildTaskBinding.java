/*
 * Holds typed references to the views of the fragment_child_task layout so that callers don't have
 * to look them up themselves. Both inflate methods inflate the layout detached and end in bind,
 * and callers may also call bind directly on a root they already hold. bind looks up each required
 * child by id in a fixed order and wraps the progress_view and toolbar includes in their own
 * binding objects. It builds an instance only after every lookup has succeeded; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentChildTaskBinding implements ViewBinding {
  /**
   * The view that bind received, which getRoot returns unchanged; bind casts it to
   * ConstraintLayout, so a layout whose outer view has another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Wraps the view found under progress_view; bind builds it with CustomProgressViewBinding.bind
   * only after that view is known to exist.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  /**
   * bind casts the view with id rvFilter to WeekCalender, so a layout that puts another view type
   * under that id makes binding fail with ClassCastException.
   */
  @NonNull
  public final WeekCalender rvFilter;

  @NonNull
  public final RecyclerView rvNewTask;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextInputLayout spinnerStatusFilter;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvNoDataFound;

  @NonNull
  public final ArabicTextView tvTaskStatus;

  @NonNull
  public final ArabicTextView txtPending;

  public FragmentChildTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull NestedScrollView nestedScrollView,
      @NonNull CustomProgressViewBinding progressView, @NonNull WeekCalender rvFilter,
      @NonNull RecyclerView rvNewTask, @NonNull RecyclerView rvTask,
      @NonNull TextInputLayout spinnerStatusFilter, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvNoDataFound, @NonNull ArabicTextView tvTaskStatus,
      @NonNull ArabicTextView txtPending) {
    this.rootView = rootView;
    this.editText = editText;
    this.nestedScrollView = nestedScrollView;
    this.progressView = progressView;
    this.rvFilter = rvFilter;
    this.rvNewTask = rvNewTask;
    this.rvTask = rvTask;
    this.spinnerStatusFilter = spinnerStatusFilter;
    this.toolbar = toolbar;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTaskStatus = tvTaskStatus;
    this.txtPending = txtPending;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent layout params and is left detached
    // for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the layout root itself, while a
    // non-null parent still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_child_task, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException after inflation has already run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id at the view that failed;
    // with editText and nestedScrollView present but progress_view absent, id ends as
    // R.id.progress_view.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvFilter;
      WeekCalender rvFilter = (WeekCalender) ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvNewTask;
      RecyclerView rvNewTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNewTask == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.spinnerStatusFilter;
      TextInputLayout spinnerStatusFilter = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatusFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tv_no_data_found;
      ArabicTextView tvNoDataFound = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvTaskStatus;
      ArabicTextView tvTaskStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.txtPending;
      ArabicTextView txtPending = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPending == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded, so no partly filled instance is ever
      // created.
      return new FragmentChildTaskBinding((ConstraintLayout) rootView, editText, nestedScrollView,
          binding_progressView, rvFilter, rvNewTask, rvTask, spinnerStatusFilter, binding_toolbar,
          tvNoDataFound, tvTaskStatus, txtPending);
    }
    // Reports the full resource name. For example, "com.elrilin.app:id/rvTask" when rvTask is
    // the only view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it, and the
    // views found before the missing one are discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
