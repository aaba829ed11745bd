/*
 * Holds typed references to the nudity and image categorisation layout: delete and device buttons,
 * two checkboxes, a banner frame, a filter icon, a progress section, the RecyclerView, a
 * WeekCalender day filter, a toolbar and three text views. Either inflate overload loads the
 * layout and passes its root to bind. bind finds the thirteen children in declaration order and
 * wraps progress_view and toolbar in their own bindings. It builds the object only if every child
 * is present; an absent id stops the lookups and is named in the exception bind throws.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentNudityAndImageCategorisationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnDeleteSelected;

  @NonNull
  public final ArabicTextView btnDevice;

  /**
   * cbSelectAll and cbSelectToBeDeleted are independent fields; nothing here links their checked
   * states.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox cbSelectToBeDeleted;

  @NonNull
  public final FrameLayout flBannerNudity;

  @NonNull
  public final ImageView ivFilter;

  /**
   * Typed as IncludeProgressLoaderBinding, whereas the other layouts in this package bind their
   * progress_view id as CustomProgressViewBinding, so code shared across screens cannot treat
   * these fields as one type.
   */
  @NonNull
  public final IncludeProgressLoaderBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The field type follows the cast in bind, so the view under the rvDayFilter id must be a
   * WeekCalender.
   */
  @NonNull
  public final WeekCalender rvDayFilter;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  /**
   * A plain TextView, unlike the other text fields here, which are ArabicTextView.
   */
  @NonNull
  public final TextView tvDeleteScreenshotsAlert;

  @NonNull
  public final ArabicTextView tvSelectDevice;

  @NonNull
  public final ArabicTextView txtDateSelected;

  /**
   * Only stores the fourteen references; bind is the path that checks each child exists before
   * calling this.
   */
  public FragmentNudityAndImageCategorisationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnDeleteSelected, @NonNull ArabicTextView btnDevice,
      @NonNull CheckBox cbSelectAll, @NonNull CheckBox cbSelectToBeDeleted,
      @NonNull FrameLayout flBannerNudity, @NonNull ImageView ivFilter,
      @NonNull IncludeProgressLoaderBinding progressView, @NonNull RecyclerView recyclerView,
      @NonNull WeekCalender rvDayFilter, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull TextView tvDeleteScreenshotsAlert, @NonNull ArabicTextView tvSelectDevice,
      @NonNull ArabicTextView txtDateSelected) {
    this.rootView = rootView;
    this.btnDeleteSelected = btnDeleteSelected;
    this.btnDevice = btnDevice;
    this.cbSelectAll = cbSelectAll;
    this.cbSelectToBeDeleted = cbSelectToBeDeleted;
    this.flBannerNudity = flBannerNudity;
    this.ivFilter = ivFilter;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.rvDayFilter = rvDayFilter;
    this.toolbar = toolbar;
    this.tvDeleteScreenshotsAlert = tvDeleteScreenshotsAlert;
    this.tvSelectDevice = tvSelectDevice;
    this.txtDateSelected = txtDateSelected;
  }

  /**
   * Returns the outer ConstraintLayout, the view to hand to the host.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNudityAndImageCategorisationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNudityAndImageCategorisationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching is done separately so this call returns
    // the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_nudity_and_image_categorisation, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNudityAndImageCategorisationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A break from this labeled block skips the return below and lands on the throw, with id
    // holding the failing lookup.
    missingId: {
      // btnDeleteSelected is checked first, so it is the id reported when it and later children
      // are all absent.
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
      // Cast to CheckBox; a view of another class under this id raises ClassCastException instead
      // of the missing-view error.
      CheckBox cbSelectAll = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cbSelectToBeDeleted;
      CheckBox cbSelectToBeDeleted = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbSelectToBeDeleted == null) {
        break missingId;
      }

      id = R.id.flBannerNudity;
      FrameLayout flBannerNudity = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerNudity == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Wrapped in its own binding so the loader's inner views are reached through
      // binding_progressView, not looked up here.
      IncludeProgressLoaderBinding binding_progressView = IncludeProgressLoaderBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvDayFilter;
      WeekCalender rvDayFilter = (WeekCalender) ViewBindings.findChildViewById(rootView, id);
      if (rvDayFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvDeleteScreenshotsAlert;
      // Cast to plain TextView, so any TextView subclass at this id satisfies it.
      TextView tvDeleteScreenshotsAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteScreenshotsAlert == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      ArabicTextView tvSelectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.txtDateSelected;
      ArabicTextView txtDateSelected = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateSelected == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView must be a ConstraintLayout for
      // this cast.
      return new FragmentNudityAndImageCategorisationBinding((ConstraintLayout) rootView,
          btnDeleteSelected, btnDevice, cbSelectAll, cbSelectToBeDeleted, flBannerNudity, ivFilter,
          binding_progressView, recyclerView, rvDayFilter, binding_toolbar, tvDeleteScreenshotsAlert,
          tvSelectDevice, txtDateSelected);
    }
    // The resource name makes the message readable, for example naming txtDateSelected when that
    // final lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the view name, so a layout missing one child fails
    // immediately rather than yielding a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
