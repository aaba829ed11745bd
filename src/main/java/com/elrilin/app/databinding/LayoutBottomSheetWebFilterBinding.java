/*
 * Binds the web filter bottom sheet layout: a ConstraintLayout root with two buttons, a close
 * image, a progress bar, two RecyclerViews and two ArabicTextViews. The inflate overloads funnel
 * into bind. bind runs eight id lookups in a fixed order, stops at the first miss, and only then
 * builds the immutable binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * The binding holds references only. It shares no state with other instances, and each call to
 * bind or inflate yields a new object.
 */
public final class LayoutBottomSheetWebFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClearAll;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerView and recyclerViewKeyword have the same type and are told apart only by id. If the
   * two ids were swapped in the layout, both casts would still succeed and the lists would
   * silently trade places.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewKeyword;

  /**
   * txtDeleteSelected and txtKeywordFilter are both ArabicTextView, so the casts in bind require
   * the layout to use that class for both ids.
   */
  @NonNull
  public final ArabicTextView txtDeleteSelected;

  @NonNull
  public final ArabicTextView txtKeywordFilter;

  /**
   * Arguments follow the same order bind uses for its lookups. Nothing here checks for null, so
   * direct callers must pass found views.
   */
  public LayoutBottomSheetWebFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnClearAll, @NonNull AppCompatButton btnSave,
      @NonNull ImageView imgClose, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewKeyword,
      @NonNull ArabicTextView txtDeleteSelected, @NonNull ArabicTextView txtKeywordFilter) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnSave = btnSave;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewKeyword = recyclerViewKeyword;
    this.txtDeleteSelected = txtDeleteSelected;
    this.txtKeywordFilter = txtKeywordFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetWebFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument inflate with a null parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetWebFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching stays false here so addView below
    // adds the view at most once.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_web_filter, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetWebFilterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    // The eight checks run btnClearAll, btnSave, imgClose, progressBar, recyclerView,
    // recyclerViewKeyword, txtDeleteSelected, txtKeywordFilter. Only the first missing one is
    // reported.
    missingId: {
      id = R.id.btnClearAll;
      AppCompatButton btnClearAll = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // A view with id progressBar that is not a ProgressBar throws ClassCastException here
      // instead of reaching the missing-view path.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewKeyword;
      RecyclerView recyclerViewKeyword = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKeyword == null) {
        break missingId;
      }

      id = R.id.txtDeleteSelected;
      ArabicTextView txtDeleteSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteSelected == null) {
        break missingId;
      }

      id = R.id.txtKeywordFilter;
      ArabicTextView txtKeywordFilter = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKeywordFilter == null) {
        break missingId;
      }

      // The root cast happens last. A root of another class passes every lookup and then fails
      // with ClassCastException.
      return new LayoutBottomSheetWebFilterBinding((ConstraintLayout) rootView, btnClearAll, btnSave,
          imgClose, progressBar, recyclerView, recyclerViewKeyword, txtDeleteSelected,
          txtKeywordFilter);
    }
    // For example, with both progressBar and txtKeywordFilter absent, the block exits at
    // progressBar, and the message carries only that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
