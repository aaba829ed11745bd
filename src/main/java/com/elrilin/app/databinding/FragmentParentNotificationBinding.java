/*
 * Collects the views of the fragment_parent_notification layout into one object of final, non-null
 * fields. Both inflate methods end in bind, which looks up ten child views by ID, wraps the two
 * included layouts in their own binding classes and only then calls the constructor. If any lookup
 * fails, no object is built and a NullPointerException names the missing ID. The fields never
 * change after construction, so a holder can read them without null checks.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentParentNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ArabicTextView noDataFoundTxt;

  @NonNull
  public final IncludeProgressLoaderBinding progress;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ArabicTextView tvSubTitle;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Only stores its arguments and checks none of them; bind is the path that makes sure each one
   * is present.
   */
  public FragmentParentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnFilter,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ArabicTextView noDataFoundTxt,
      @NonNull IncludeProgressLoaderBinding progress, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ArabicTextView tvSubTitle, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.constraintLayout5 = constraintLayout5;
    this.noDataFoundTxt = noDataFoundTxt;
    this.progress = progress;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout parameters
    // suited to it without adding the view; the add below happens only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parent_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentNotificationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // If btnFilter is absent, the break leaves this block with id still set to R.id.btnFilter,
    // skips the return and reaches the error path; when several views are absent, the one looked
    // up first is reported, e.g. recyclerView before tvTitle.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.no_data_found_txt;
      ArabicTextView noDataFoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and handed to that layout's own bind
      // only after the null check, so a missing include is reported under this ID.
      IncludeProgressLoaderBinding binding_progress = IncludeProgressLoaderBinding.bind(progress);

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

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      ArabicTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentParentNotificationBinding((ConstraintLayout) rootView, btnBack, btnFilter,
          constraintLayout5, noDataFoundTxt, binding_progress, binding_progressView, recyclerView,
          swipeRefresh, tvSubTitle, tvTitle);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, so the message
    // shows which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
