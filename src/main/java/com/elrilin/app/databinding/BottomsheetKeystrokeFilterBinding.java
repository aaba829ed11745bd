/*
 * Binds the keystroke filter sheet layout, rooted at a ConstraintLayout, to fifteen required
 * children. One of those children is an included layout, which is wrapped in its own
 * CustomProgressViewBinding. Creation flows from inflate into bind, which looks up each id in a
 * fixed order and builds the instance only when every lookup succeeds. At the first missing id,
 * bind throws, naming that id. The nested binding is created partway through the sequence, before
 * the later ids have been checked.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomsheetKeystrokeFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnClearAll;

  @NonNull
  public final ArabicTextView btnSave;

  @NonNull
  public final LinearLayout checkBoxGroup;

  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButton;

  /**
   * Holds a binding object rather than a view; the included layout's own views are reached through
   * it.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final CheckBox rbSetByParent;

  @NonNull
  public final CheckBox rbUsedByChild;

  @NonNull
  public final CheckBox rbWebMonitoring;

  @NonNull
  public final RecyclerView rvByApp;

  @NonNull
  public final RecyclerView rvKeyword;

  @NonNull
  public final ArabicTextView tvByApp;

  @NonNull
  public final ArabicTextView tvKeywordFilter;

  @NonNull
  public final ArabicTextView tvKeywordsTitle;

  /**
   * Parameter order must line up with the call at the end of bind, where the three CheckBoxes and
   * the two RecyclerViews share types and could be swapped without a compile error.
   */
  public BottomsheetKeystrokeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnClearAll, @NonNull ArabicTextView btnSave,
      @NonNull LinearLayout checkBoxGroup, @NonNull ConstraintLayout headerParent,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutButton,
      @NonNull CustomProgressViewBinding progressView, @NonNull CheckBox rbSetByParent,
      @NonNull CheckBox rbUsedByChild, @NonNull CheckBox rbWebMonitoring,
      @NonNull RecyclerView rvByApp, @NonNull RecyclerView rvKeyword, @NonNull ArabicTextView tvByApp,
      @NonNull ArabicTextView tvKeywordFilter, @NonNull ArabicTextView tvKeywordsTitle) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnSave = btnSave;
    this.checkBoxGroup = checkBoxGroup;
    this.headerParent = headerParent;
    this.ivClose = ivClose;
    this.layoutButton = layoutButton;
    this.progressView = progressView;
    this.rbSetByParent = rbSetByParent;
    this.rbUsedByChild = rbUsedByChild;
    this.rbWebMonitoring = rbWebMonitoring;
    this.rvByApp = rvByApp;
    this.rvKeyword = rvKeyword;
    this.tvByApp = tvByApp;
    this.tvKeywordFilter = tvKeywordFilter;
    this.tvKeywordsTitle = tvKeywordsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetKeystrokeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetKeystrokeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only contributes layout params here; attachment is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.bottomsheet_keystroke_filter, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetKeystrokeFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so the throw after the block names the earliest missing
    // view; for example, if rbUsedByChild is absent, every id from btnClearAll through
    // rbSetByParent was found.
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

      id = R.id.checkBoxGroup;
      LinearLayout checkBoxGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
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
      // The include is fetched as a plain View because its class is decided by the included
      // layout; only its presence is checked here.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, skipping the
      // missing-id message below.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rbSetByParent;
      // Typed as CheckBox; a view under this id of another class fails the cast.
      CheckBox rbSetByParent = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbSetByParent == null) {
        break missingId;
      }

      id = R.id.rbUsedByChild;
      CheckBox rbUsedByChild = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbUsedByChild == null) {
        break missingId;
      }

      id = R.id.rbWebMonitoring;
      CheckBox rbWebMonitoring = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rbWebMonitoring == null) {
        break missingId;
      }

      id = R.id.rvByApp;
      RecyclerView rvByApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvByApp == null) {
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

      id = R.id.tvKeywordFilter;
      ArabicTextView tvKeywordFilter = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordFilter == null) {
        break missingId;
      }

      id = R.id.tvKeywordsTitle;
      ArabicTextView tvKeywordsTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordsTitle == null) {
        break missingId;
      }

      // All fifteen children resolved; the nested binding is passed in place of the raw progress
      // view, and the root must be a ConstraintLayout.
      return new BottomsheetKeystrokeFilterBinding((ConstraintLayout) rootView, btnClearAll, btnSave,
          checkBoxGroup, headerParent, ivClose, layoutButton, binding_progressView, rbSetByParent,
          rbUsedByChild, rbWebMonitoring, rvByApp, rvKeyword, tvByApp, tvKeywordFilter,
          tvKeywordsTitle);
    }
    // id holds the value from the lookup that returned null, including progress_view if the
    // include itself was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
