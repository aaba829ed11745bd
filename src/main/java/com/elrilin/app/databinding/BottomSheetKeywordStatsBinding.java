/*
 * Gives typed access to the views of the bottom_sheet_keyword_stats layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds each required child by id, wraps the
 * progress_view child in a CustomProgressViewBinding, and hands all of them to the constructor.
 * Callers then reach the tree through getRoot and the public final fields, which are set once and
 * never change.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomSheetKeywordStatsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnClearAll;

  public final ArabicTextView btnSave;

  public final ConstraintLayout headerParent;

  public final ImageView ivClose;

  public final LinearLayout layoutButton;

  /**
   * Holds the nested binding made from the progress_view child rather than that View itself.
   */
  public final CustomProgressViewBinding progressView;

  public final RecyclerView rvByApp;

  public final RecyclerView rvCategory;

  public final RecyclerView rvKeyword;

  public final ArabicTextView tvByApp;

  public final ArabicTextView tvCategory;

  public final ArabicTextView tvKeywordFilter;

  public BottomSheetKeywordStatsBinding(ConstraintLayout rootView,
      ArabicTextView btnClearAll, ArabicTextView btnSave,
      ConstraintLayout headerParent, ImageView ivClose,
      LinearLayout layoutButton, CustomProgressViewBinding progressView,
      RecyclerView rvByApp, RecyclerView rvCategory,
      RecyclerView rvKeyword, ArabicTextView tvByApp,
      ArabicTextView tvCategory, ArabicTextView tvKeywordFilter) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnSave = btnSave;
    this.headerParent = headerParent;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.progressView = progressView;
    this.rvByApp = rvByApp;
    this.rvCategory = rvCategory;
    this.rvKeyword = rvKeyword;
    this.tvByApp = tvByApp;
    this.tvCategory = tvCategory;
    this.tvKeywordFilter = tvKeywordFilter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are not applied until the caller adds it to a container.
   */
  public static BottomSheetKeywordStatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetKeywordStatsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than parent, which
    // is used only to build matching LayoutParams. When attachToParent is true the root is added
    // afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_keyword_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetKeywordStatsBinding bind(View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // Lookups run in a fixed order, and the first absent view breaks out with id still set to it.
    // The label shares its name with the String below, which Java allows since labels have their
    // own namespace.
    missingId: {
      id = R.id.btnClearAll;
      ArabicTextView btnClearAll = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headerParent;
      ConstraintLayout headerParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Kept as a plain View, since typed access comes from the nested binding built next.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvByApp;
      RecyclerView rvByApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvByApp == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvKeyword;
      RecyclerView rvKeyword = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = R.id.tvByApp;
      ArabicTextView tvByApp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvByApp == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      ArabicTextView tvCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvKeywordFilter;
      ArabicTextView tvKeywordFilter = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordFilter == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded. The cast throws ClassCastException when the layout
      // root is not a ConstraintLayout, as each child cast above does for a view of another type.
      return new BottomSheetKeywordStatsBinding((ConstraintLayout) rootView, btnClearAll, btnSave,
          headerParent, ivClose, layoutButton, binding_progressView, rvByApp, rvCategory, rvKeyword,
          tvByApp, tvCategory, tvKeywordFilter);
    }
    // Example: if btnSave and rvKeyword are both absent, the block exits at btnSave, so the
    // message names only that view, in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
