/*
 * Binds the screenshot history screen layout to typed fields: a RecyclerView, a WeekCalender
 * filter, selection check boxes, text views, a banner frame and three included layouts held as
 * nested bindings. Each inflate overload inflates the layout and hands its root to bind. bind
 * resolves fifteen ids in order and builds the instance only if every one is present. The
 * familyPlaceholderShimmer, progress_view and toolbar ids point to includes, so bind fetches them
 * as plain View objects and converts each through its own binding class before passing it to the
 * constructor.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentScreenshotHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnDeleteSelected;

  public final ArabicTextView btnDevice;

  public final CheckBox cbSelectAll;

  public final CheckBox cbSelectToBeDeleted;

  /**
   * Nested binding built from the include found under the familyPlaceholderShimmer id, not the
   * included view itself.
   */
  public final IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer;

  public final FrameLayout flBanner;

  public final ImageView ivFilter;

  public final LinearLayout linearLayout8;

  public final CustomProgressViewBinding progressView;

  public final RecyclerView recyclerView;

  /**
   * Despite the rv prefix, this is typed and cast as WeekCalender, not as a RecyclerView.
   */
  public final WeekCalender rvScreenshotsFilter;

  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvDeleteScreenshotsAlert;

  public final ArabicTextView tvTitle;

  public final ArabicTextView txtDateSelected;

  /**
   * Several parameters share a type (five ArabicTextView and two CheckBox), so swapping arguments
   * still compiles. The call at the end of bind must list them in this exact order.
   */
  public FragmentScreenshotHistoryBinding(ConstraintLayout rootView,
      ArabicTextView btnDeleteSelected, ArabicTextView btnDevice,
      CheckBox cbSelectAll, CheckBox cbSelectToBeDeleted,
      IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer,
      FrameLayout flBanner, ImageView ivFilter, LinearLayout linearLayout8,
      CustomProgressViewBinding progressView, RecyclerView recyclerView,
      WeekCalender rvScreenshotsFilter, ToolbarHeaderBinding toolbar,
      ArabicTextView tvDeleteScreenshotsAlert, ArabicTextView tvTitle,
      ArabicTextView txtDateSelected) {
    this.rootView = rootView;
    this.btnDeleteSelected = btnDeleteSelected;
    this.btnDevice = btnDevice;
    this.cbSelectAll = cbSelectAll;
    this.cbSelectToBeDeleted = cbSelectToBeDeleted;
    this.familyPlaceholderShimmer = familyPlaceholderShimmer;
    this.flBanner = flBanner;
    this.ivFilter = ivFilter;
    this.linearLayout8 = linearLayout8;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rvScreenshotsFilter = rvScreenshotsFilter;
    this.toolbar = toolbar;
    this.tvDeleteScreenshotsAlert = tvDeleteScreenshotsAlert;
    this.tvTitle = tvTitle;
    this.txtDateSelected = txtDateSelected;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentScreenshotHistoryBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller must
    // attach the root itself.
    return inflate(inflater, null, false);
  }

  public static FragmentScreenshotHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is left to the
    // branch below so that root is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_screenshot_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to the
    // parent.
    return bind(root);
  }

  public static FragmentScreenshotHistoryBinding bind(View rootView) {
    // Tracks the id of the lookup in progress; it is what the exception names when a view is not
    // found.
    int id;
    missingId: {
      id = R.id.btnDeleteSelected;
      ArabicTextView btnDeleteSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSelected == null) {
        break missingId;
      }

      id = R.id.btnDevice;
      ArabicTextView btnDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cbSelectToBeDeleted;
      CheckBox cbSelectToBeDeleted = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectToBeDeleted == null) {
        break missingId;
      }

      id = R.id.familyPlaceholderShimmer;
      // Kept as a plain View because the id marks an include. Its binding is created on the next
      // line, only after the null check.
      View familyPlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (familyPlaceholderShimmer == null) {
        break missingId;
      }
      IncludeMyFamilyPlaceholderBinding binding_familyPlaceholderShimmer = IncludeMyFamilyPlaceholderBinding.bind(familyPlaceholderShimmer);

      id = R.id.flBanner;
      FrameLayout flBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvScreenshotsFilter;
      // A view that exists under this id but is not a WeekCalender fails this cast with
      // ClassCastException, not with the missing-view message.
      WeekCalender rvScreenshotsFilter = (WeekCalender) ViewBindings.findChildViewById(rootView, id);
      if (rvScreenshotsFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvDeleteScreenshotsAlert;
      ArabicTextView tvDeleteScreenshotsAlert = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteScreenshotsAlert == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDateSelected;
      ArabicTextView txtDateSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateSelected == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The root is cast to ConstraintLayout
      // here, after every child lookup.
      return new FragmentScreenshotHistoryBinding((ConstraintLayout) rootView, btnDeleteSelected,
          btnDevice, cbSelectAll, cbSelectToBeDeleted, binding_familyPlaceholderShimmer, flBanner,
          ivFilter, linearLayout8, binding_progressView, recyclerView, rvScreenshotsFilter,
          binding_toolbar, tvDeleteScreenshotsAlert, tvTitle, txtDateSelected);
    }
    // Runs only after a break, when id holds the first id in lookup order that was missing. If
    // both tvTitle and txtDateSelected are absent, the message names tvTitle because the search
    // stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
