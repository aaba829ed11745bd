/*
 * Binds the gallery-history keyword filter bottom sheet: clear-all and save buttons, a close icon,
 * header and button containers, a keyword RecyclerView, a title, and an included custom progress
 * view. inflate builds R.layout.bottom_sheet_gallery_history_filter and defers to bind. bind looks
 * each child up by id, converts the progress include into its own binding, and throws on the first
 * absent id, so a returned binding is always complete.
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

public final class BottomSheetGalleryHistoryFilterBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout, so the layout root must be of that
   * type.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnClearAll;

  public final ArabicTextView btnSave;

  public final ConstraintLayout constraintLayout7;

  public final ConstraintLayout headerParent;

  public final ImageView ivClose;

  public final LinearLayout layoutButton;

  /**
   * Holds the include's binding rather than its root view; it is built in bind from the view under
   * R.id.progress_view.
   */
  public final CustomProgressViewBinding progressView;

  public final RecyclerView rvKeyword;

  public final ArabicTextView tvKeywordFilter;

  public BottomSheetGalleryHistoryFilterBinding(ConstraintLayout rootView,
      ArabicTextView btnClearAll, ArabicTextView btnSave,
      ConstraintLayout constraintLayout7, ConstraintLayout headerParent,
      ImageView ivClose, LinearLayout layoutButton,
      CustomProgressViewBinding progressView, RecyclerView rvKeyword,
      ArabicTextView tvKeywordFilter) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnSave = btnSave;
    this.constraintLayout7 = constraintLayout7;
    this.headerParent = headerParent;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.progressView = progressView;
    this.rvKeyword = rvKeyword;
    this.tvKeywordFilter = tvKeywordFilter;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetGalleryHistoryFilterBinding inflate(LayoutInflater inflater) {
    // The root comes back detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static BottomSheetGalleryHistoryFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. attachToRoot stays false so the returned view is this
    // layout's root, which bind searches from.
    View root = inflater.inflate(R.layout.bottom_sheet_gallery_history_filter, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetGalleryHistoryFilterBinding bind(View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // Lookups follow field order, and the first null breaks out with id on that view. For example,
    // if rvKeyword is missing, the seven earlier lookups succeed and the message names rvKeyword.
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

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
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

      // The lookup uses the layout's id progress_view, while the field is progressView.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvKeyword;
      RecyclerView rvKeyword = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKeyword == null) {
        break missingId;
      }

      id = R.id.tvKeywordFilter;
      ArabicTextView tvKeywordFilter = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordFilter == null) {
        break missingId;
      }

      // Reached once all nine lookups succeeded.
      return new BottomSheetGalleryHistoryFilterBinding((ConstraintLayout) rootView, btnClearAll,
          btnSave, constraintLayout7, headerParent, ivClose, layoutButton, binding_progressView,
          rvKeyword, tvKeywordFilter);
    }
    // Only reached after a break. It converts id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
