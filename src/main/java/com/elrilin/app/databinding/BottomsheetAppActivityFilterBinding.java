/*
 * Binds the app-activity filter sheet layout, rooted at a RelativeLayout, to fourteen required
 * child views. These include two RecyclerViews, a progress bar, a scroll container and the clear
 * and save controls. Calls flow from either inflate overload into bind, which searches beneath the
 * root for each id in a fixed order. If every child is found, bind passes them all to the
 * constructor. At the first child it cannot find, bind stops and throws, naming that id, so a
 * caller never receives a partly filled instance.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomsheetAppActivityFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvClearAll;

  @NonNull
  public final MaterialCardView cvSave;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llAction;

  /**
   * Typed as ConstraintLayout; bind casts whatever view carries the llContainer id to this class.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvAppsCategories;

  @NonNull
  public final RecyclerView rvByApps;

  @NonNull
  public final ArabicTextView tvClearAll;

  @NonNull
  public final ArabicTextView tvLableAppsCategory;

  @NonNull
  public final ArabicTextView tvLableByApp;

  @NonNull
  public final ArabicTextView tvSave;

  /**
   * The parameter order must match the argument order in bind; the many RecyclerView and
   * ArabicTextView parameters share types, so swapping two of them would still compile.
   */
  public BottomsheetAppActivityFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvClearAll, @NonNull MaterialCardView cvSave,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout llAction,
      @NonNull ConstraintLayout llContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlHeader,
      @NonNull RecyclerView rvAppsCategories, @NonNull RecyclerView rvByApps,
      @NonNull ArabicTextView tvClearAll, @NonNull ArabicTextView tvLableAppsCategory,
      @NonNull ArabicTextView tvLableByApp, @NonNull ArabicTextView tvSave) {
    this.rootView = rootView;
    this.cvClearAll = cvClearAll;
    this.cvSave = cvSave;
    this.ivClose = ivClose;
    this.llAction = llAction;
    this.llContainer = llContainer;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.rlHeader = rlHeader;
    this.rvAppsCategories = rvAppsCategories;
    this.rvByApps = rvByApps;
    this.tvClearAll = tvClearAll;
    this.tvLableAppsCategory = tvLableAppsCategory;
    this.tvLableByApp = tvLableByApp;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAppActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAppActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here with attach false keeps its layout params on the root without adding
    // the root to parent.
    View root = inflater.inflate(R.layout.bottomsheet_app_activity_filter, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static BottomsheetAppActivityFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Ids are checked in the order listed, from cvClearAll through tvSave; if ivClose and rvByApps
    // are both missing, the error names ivClose because it comes first.
    missingId: {
      id = R.id.cvClearAll;
      MaterialCardView cvClearAll = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvClearAll == null) {
        break missingId;
      }

      id = R.id.cvSave;
      MaterialCardView cvSave = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llContainer;
      // A view under this id must be a ConstraintLayout, or the cast throws ClassCastException
      // before the null check is reached.
      ConstraintLayout llContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvAppsCategories;
      RecyclerView rvAppsCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppsCategories == null) {
        break missingId;
      }

      id = R.id.rvByApps;
      RecyclerView rvByApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvByApps == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      ArabicTextView tvClearAll = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tvLableAppsCategory;
      ArabicTextView tvLableAppsCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLableAppsCategory == null) {
        break missingId;
      }

      id = R.id.tvLableByApp;
      ArabicTextView tvLableByApp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLableByApp == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ArabicTextView tvSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root must be a RelativeLayout for this cast to pass.
      return new BottomsheetAppActivityFilterBinding((RelativeLayout) rootView, cvClearAll, cvSave,
          ivClose, llAction, llContainer, nestedScrollView, progressBar, rlHeader, rvAppsCategories,
          rvByApps, tvClearAll, tvLableAppsCategory, tvLableByApp, tvSave);
    }
    // The resource name is resolved through the root's Resources, which turns the numeric id left
    // from the failed step into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
