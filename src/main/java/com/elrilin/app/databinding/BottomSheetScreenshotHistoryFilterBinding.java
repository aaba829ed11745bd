/*
 * Gives typed access to the views of the bottom_sheet_screenshot_history_filter layout. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves each required child by
 * id in a fixed order, turns the progress_view child into a CustomProgressViewBinding, and gives
 * all of them to the constructor. The sheet carries the keyword stats sheet's header, buttons and
 * lists plus an OCR category list and its title, all held in final fields next to getRoot.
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

public final class BottomSheetScreenshotHistoryFilterBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnClearAll;

  public final ArabicTextView btnSave;

  public final ConstraintLayout headerParent;

  public final ImageView ivClose;

  public final LinearLayout layoutButton;

  /**
   * Holds the nested binding for the progress_view child, not the raw View found for it.
   */
  public final CustomProgressViewBinding progressView;

  public final RecyclerView rvByApp;

  public final RecyclerView rvCategory;

  public final RecyclerView rvKeyword;

  public final RecyclerView rvOcrCategory;

  public final ArabicTextView tvByApp;

  public final ArabicTextView tvCategory;

  public final ArabicTextView tvKeywordFilter;

  public final ArabicTextView tvOcrCategory;

  /**
   * Stores the references without checks; bind verifies each one before it calls this.
   */
  public BottomSheetScreenshotHistoryFilterBinding(ConstraintLayout rootView,
      ArabicTextView btnClearAll, ArabicTextView btnSave,
      ConstraintLayout headerParent, ImageView ivClose,
      LinearLayout layoutButton, CustomProgressViewBinding progressView,
      RecyclerView rvByApp, RecyclerView rvCategory,
      RecyclerView rvKeyword, RecyclerView rvOcrCategory,
      ArabicTextView tvByApp, ArabicTextView tvCategory,
      ArabicTextView tvKeywordFilter, ArabicTextView tvOcrCategory) {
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
    this.rvOcrCategory = rvOcrCategory;
    this.tvByApp = tvByApp;
    this.tvCategory = tvCategory;
    this.tvKeywordFilter = tvKeywordFilter;
    this.tvOcrCategory = tvOcrCategory;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetScreenshotHistoryFilterBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_ attributes without LayoutParams until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  public static BottomSheetScreenshotHistoryFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and parent only supplies
    // LayoutParams. addView runs only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_screenshot_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetScreenshotHistoryFilterBinding bind(View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    // The first absent view breaks out with id still holding its id, so the views after it are
    // never looked up. The label and the String named missingId below do not clash, because Java
    // keeps labels in a separate namespace.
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
      // Taken as a plain View; the field gets its typed form from the nested binding made next.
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

      id = R.id.rvOcrCategory;
      RecyclerView rvOcrCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOcrCategory == null) {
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

      id = R.id.tvOcrCategory;
      ArabicTextView tvOcrCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOcrCategory == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, and each child cast above does likewise for a view of
      // another type.
      return new BottomSheetScreenshotHistoryFilterBinding((ConstraintLayout) rootView, btnClearAll,
          btnSave, headerParent, ivClose, layoutButton, binding_progressView, rvByApp, rvCategory,
          rvKeyword, rvOcrCategory, tvByApp, tvCategory, tvKeywordFilter, tvOcrCategory);
    }
    // Example: if both rvOcrCategory and tvOcrCategory are absent, the block exits at
    // rvOcrCategory, which comes first, and the message ends with its name in
    // package:id/rvOcrCategory form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
