/*
 * Holds typed references to the views of the fragment_child_location_history layout. An inflate
 * method builds the tree and passes its root to bind. bind finds each required view by id beneath
 * that root and wraps the three included layouts (placeholder shimmer, toolbar and progress view)
 * in their own bindings. It then hands all of them to the constructor, whose fields are final. A
 * missing view stops bind with an exception naming the first absent id, so it never returns an
 * instance with a field left unset.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * familyPlaceholderShimmer, layoutToolbar and progressView are nested bindings, so their inner
 * views are reached through those objects rather than through fields of this class.
 */
public final class FragmentChildLocationHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardViewFilter;

  @NonNull
  public final IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer;

  @NonNull
  public final FrameLayout flBannerLocation;

  @NonNull
  public final ImageView imgCalendar;

  /**
   * Typed as ToolbarHeaderBinding, unlike the child location screen, whose toolbar field uses
   * ToolbarHeaderImageBinding.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A plain ProgressBar found by the id progressBar, separate from progressView, which wraps the
   * included layout with id progress_view.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ArabicTextView txtDevice;

  @NonNull
  public final ArabicTextView txtFourteen;

  @NonNull
  public final ArabicTextView txtLocationInterval;

  @NonNull
  public final ArabicTextView txtMonth;

  @NonNull
  public final ArabicTextView txtSelectDevice;

  @NonNull
  public final ArabicTextView txtSelectInterval;

  @NonNull
  public final ArabicTextView txtSeven;

  @NonNull
  public final ArabicTextView txtToday;

  public FragmentChildLocationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewFilter,
      @NonNull IncludeMyFamilyPlaceholderBinding familyPlaceholderShimmer,
      @NonNull FrameLayout flBannerLocation, @NonNull ImageView imgCalendar,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView recyclerView, @NonNull ArabicTextView txtDevice,
      @NonNull ArabicTextView txtFourteen, @NonNull ArabicTextView txtLocationInterval,
      @NonNull ArabicTextView txtMonth, @NonNull ArabicTextView txtSelectDevice,
      @NonNull ArabicTextView txtSelectInterval, @NonNull ArabicTextView txtSeven,
      @NonNull ArabicTextView txtToday) {
    this.rootView = rootView;
    this.cardViewFilter = cardViewFilter;
    this.familyPlaceholderShimmer = familyPlaceholderShimmer;
    this.flBannerLocation = flBannerLocation;
    this.imgCalendar = imgCalendar;
    this.layoutToolbar = layoutToolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtDevice = txtDevice;
    this.txtFourteen = txtFourteen;
    this.txtLocationInterval = txtLocationInterval;
    this.txtMonth = txtMonth;
    this.txtSelectDevice = txtSelectDevice;
    this.txtSelectInterval = txtSelectInterval;
    this.txtSeven = txtSeven;
    this.txtToday = txtToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root's layout_ attributes get no container
    // to resolve against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout parameters. The attach flag stays
    // false so the inflater returns this layout's root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_child_location_history, parent, false);
    // A true attachToParent with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up seventeen ids in field-name order and casts each hit to its field's type. A view of
   * the wrong class therefore fails with ClassCastException before the missing-view check can
   * report it.
   */
  @NonNull
  public static FragmentChildLocationHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Any null lookup leaves this block with id still on that lookup, so the first gap in order
    // wins. If imgCalendar and txtToday are both absent, only imgCalendar is named.
    missingId: {
      id = R.id.cardViewFilter;
      MaterialCardView cardViewFilter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewFilter == null) {
        break missingId;
      }

      id = R.id.familyPlaceholderShimmer;
      // Included layouts are fetched as plain View, because only the nested binding built from
      // them is kept.
      View familyPlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (familyPlaceholderShimmer == null) {
        break missingId;
      }
      IncludeMyFamilyPlaceholderBinding binding_familyPlaceholderShimmer = IncludeMyFamilyPlaceholderBinding.bind(familyPlaceholderShimmer);

      id = R.id.flBannerLocation;
      FrameLayout flBannerLocation = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerLocation == null) {
        break missingId;
      }

      id = R.id.imgCalendar;
      ImageView imgCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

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

      // The id is progress_view while the field is progressView, the underscored id turned into
      // camel case.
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

      id = R.id.txtDevice;
      ArabicTextView txtDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txtFourteen;
      ArabicTextView txtFourteen = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFourteen == null) {
        break missingId;
      }

      id = R.id.txtLocationInterval;
      ArabicTextView txtLocationInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLocationInterval == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      ArabicTextView txtMonth = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtSelectDevice;
      ArabicTextView txtSelectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDevice == null) {
        break missingId;
      }

      id = R.id.txtSelectInterval;
      ArabicTextView txtSelectInterval = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectInterval == null) {
        break missingId;
      }

      id = R.id.txtSeven;
      ArabicTextView txtSeven = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSeven == null) {
        break missingId;
      }

      id = R.id.txtToday;
      ArabicTextView txtToday = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout; any other root class makes this cast
      // throw ClassCastException.
      return new FragmentChildLocationHistoryBinding((ConstraintLayout) rootView, cardViewFilter,
          binding_familyPlaceholderShimmer, flBannerLocation, imgCalendar, binding_layoutToolbar,
          nestedScrollView, progressBar, binding_progressView, recyclerView, txtDevice, txtFourteen,
          txtLocationInterval, txtMonth, txtSelectDevice, txtSelectInterval, txtSeven, txtToday);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, such as
    // "com.elrilin.app:id/txtToday".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind hands back either a complete binding or none, never a partly filled
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
