/*
 * Holds typed references to the views of the fragment_child_notification layout. An inflate method
 * builds the tree, and bind finds ten required views beneath its root, wrapping the include with
 * id progress in IncludeProgressLoaderBinding. The constructor then stores them in final fields. A
 * missing view makes bind throw with that view's resource name instead of returning.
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

public final class FragmentChildNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as ArabicTextView despite its btn prefix; bind casts the view with id btnClearNow to
   * that class, so the layout must use it there.
   */
  @NonNull
  public final ArabicTextView btnClearNow;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Comes from the id no_data_found_txt, with the underscores turned into camel case.
   */
  @NonNull
  public final ArabicTextView noDataFoundTxt;

  /**
   * A nested binding over the included layout with id progress, not a View, so its inner views are
   * reached through it.
   */
  @NonNull
  public final IncludeProgressLoaderBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Stores its arguments unchecked; bind passes them only after each lookup succeeded.
   */
  public FragmentChildNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ArabicTextView btnClearNow,
      @NonNull ImageView btnDelete, @NonNull ImageView btnFilter,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ArabicTextView noDataFoundTxt,
      @NonNull IncludeProgressLoaderBinding progress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClearNow = btnClearNow;
    this.btnDelete = btnDelete;
    this.btnFilter = btnFilter;
    this.constraintLayout5 = constraintLayout5;
    this.noDataFoundTxt = noDataFoundTxt;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; keeping the attach flag false makes the inflater
    // return this layout's root instead of parent.
    View root = inflater.inflate(R.layout.fragment_child_notification, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null lookup breaks out with id on that lookup, so the first absent view in this order is
    // reported. If btnFilter and tvTitle are both missing, the message names btnFilter.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClearNow;
      ArabicTextView btnClearNow = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearNow == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      ImageView btnFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.no_data_found_txt;
      ArabicTextView noDataFoundTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      IncludeProgressLoaderBinding binding_progress = IncludeProgressLoaderBinding.bind(progress);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new FragmentChildNotificationBinding((ConstraintLayout) rootView, btnBack, btnClearNow,
          btnDelete, btnFilter, constraintLayout5, noDataFoundTxt, binding_progress, recyclerView,
          swipeRefresh, tvTitle);
    }
    // The message uses the full resource name, such as "com.elrilin.app:id/tvTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches here, so id always holds the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
