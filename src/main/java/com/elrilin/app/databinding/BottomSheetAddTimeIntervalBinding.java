/*
 * Holds typed references to the views of the add-time-interval bottom sheet, so callers reach each
 * child through a field instead of repeated id lookups. The inflate overloads build the tree from
 * R.layout.bottom_sheet_add_time_interval and hand its root to bind. bind finds every required
 * child by id, wraps the included progress loader in its own binding, and builds the instance, or
 * throws if a child is absent. bind also works on a tree inflated elsewhere. All fields are final
 * and set once in the constructor, so a binding always reflects the tree it was bound to.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomSheetAddTimeIntervalBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to ConstraintLayout, so binding a layout
   * whose root is another type fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnCancel;

  public final ArabicTextView btnSave;

  public final ConstraintLayout constraintLayout6;

  public final ConstraintLayout headerParent;

  public final ImageView ivClose;

  /**
   * Not a view itself but the binding of an included layout, made in bind from the view found
   * under R.id.layoutProgress.
   */
  public final IncludeProgressLoaderBinding layoutProgress;

  public final LinearLayout linearLayout2;

  public final LinearLayout llTimePickerParent;

  public final TextView tvEndTime;

  public final ArabicTextView tvEndWith;

  public final TextView tvStartTime;

  public final ArabicTextView tvStartWith;

  public final ArabicTextView tvTitle;

  public final ArabicTextView tvTitleHeader;

  /**
   * Stores references as given, without checks. bind calls it only after every lookup returned
   * non-null, so instances made through bind have no null fields.
   */
  public BottomSheetAddTimeIntervalBinding(ConstraintLayout rootView,
      ArabicTextView btnCancel, ArabicTextView btnSave,
      ConstraintLayout constraintLayout6, ConstraintLayout headerParent,
      ImageView ivClose, IncludeProgressLoaderBinding layoutProgress,
      LinearLayout linearLayout2, LinearLayout llTimePickerParent,
      TextView tvEndTime, ArabicTextView tvEndWith, TextView tvStartTime,
      ArabicTextView tvStartWith, ArabicTextView tvTitle,
      ArabicTextView tvTitleHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.constraintLayout6 = constraintLayout6;
    this.headerParent = headerParent;
    this.ivClose = ivClose;
    this.layoutProgress = layoutProgress;
    this.linearLayout2 = linearLayout2;
    this.llTimePickerParent = llTimePickerParent;
    this.tvEndTime = tvEndTime;
    this.tvEndWith = tvEndWith;
    this.tvStartTime = tvStartTime;
    this.tvStartWith = tvStartWith;
    this.tvTitle = tvTitle;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetAddTimeIntervalBinding inflate(LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent layout params, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static BottomSheetAddTimeIntervalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the inflater returns the layout's own root rather than the parent, which is
    // what bind needs; attaching is done below.
    View root = inflater.inflate(R.layout.bottom_sheet_add_time_interval, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetAddTimeIntervalBinding bind(View rootView) {
    // id holds the view being looked up; it is reported if that view is missing.
    int id;
    // The first null lookup breaks out of this labelled block, skipping the return and leaving id
    // on the missing view. Lookups run in field order, so with btnCancel present and btnSave
    // absent, the message names btnSave.
    missingId: {
      id = R.id.btnCancel;
      ArabicTextView btnCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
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

      id = R.id.layoutProgress;
      // Kept as a plain View because its type is not cast here. A null result aborts before the
      // nested bind runs.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      IncludeProgressLoaderBinding binding_layoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llTimePickerParent;
      LinearLayout llTimePickerParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTimePickerParent == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndWith;
      ArabicTextView tvEndWith = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndWith == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartWith;
      ArabicTextView tvStartWith = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartWith == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      ArabicTextView tvTitleHeader = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      return new BottomSheetAddTimeIntervalBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          constraintLayout6, headerParent, ivClose, binding_layoutProgress, linearLayout2,
          llTimePickerParent, tvEndTime, tvEndWith, tvStartTime, tvStartWith, tvTitle,
          tvTitleHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
