/*
 * Connects the fragment_dashboard layout to typed fields in the same way as the PIN screen
 * binding. inflate loads the layout unattached, optionally adds it to the parent, and passes the
 * root to bind. bind looks up twenty required children in a fixed order and wraps seven of them,
 * the included layouts, in their own binding classes. The constructor takes the results, so any
 * missing child stops binding with a NullPointerException naming its resource. getRoot returns the
 * view bind received, cast to ConstraintLayout.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Holds the view given to bind; the cast happens only after every child is found, so a root of
   * the wrong type fails last, with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnAddChild;

  /**
   * The three placeholder fields and screenTimePlaceholder hold bindings of included layouts, each
   * built from the child found under the matching ID.
   */
  public final IncludeFamilyPlaceholderBinding familyPlaceholder;

  public final IncludeMyFamilyPlaceholderNewBinding familyPlaceholderShimmer;

  public final IncludeFamilyScreenTimePlaceholderBinding familyScreenTimePlaceholder;

  /**
   * Two FrameLayout containers, looked up as plain views with no binding of their own.
   */
  public final FrameLayout flBannerAdBottom;

  public final FrameLayout flBannerAdTop;

  public final RelativeLayout layoutAddChild;

  /**
   * layoutAlert and layoutAlertCheckIn use the same binding class but are bound from different
   * children, so they are independent objects with separate fields.
   */
  public final ItemDashboardAlertBinding layoutAlert;

  public final ItemDashboardAlertBinding layoutAlertCheckIn;

  /**
   * Holds the binding of the included progress view, not the raw view.
   */
  public final CustomProgressViewBinding progressView;

  /**
   * The six RecyclerView fields are only references; this class sets no adapter or layout manager
   * on any of them.
   */
  public final RecyclerView rvAlert;

  public final RecyclerView rvMyFamily;

  public final RecyclerView rvNeedHelpParents;

  public final RecyclerView rvOtherFeature;

  public final RecyclerView rvReferredParents;

  public final RecyclerView rvUsage;

  public final IncludeScreenTimePlaceholderBinding screenTimePlaceholder;

  /**
   * Typed as NestedScrollView, so the layout's scrollView must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  public final NestedScrollView scrollView;

  public final ArabicTextView tvAddNewFamily;

  public final ArabicTextView tvMyFamily;

  /**
   * Stores all twenty-one references without checks; bind is the only code here that ensures each
   * child view was found.
   */
  public FragmentDashboardBinding(ConstraintLayout rootView,
      ArabicTextView btnAddChild,
      IncludeFamilyPlaceholderBinding familyPlaceholder,
      IncludeMyFamilyPlaceholderNewBinding familyPlaceholderShimmer,
      IncludeFamilyScreenTimePlaceholderBinding familyScreenTimePlaceholder,
      FrameLayout flBannerAdBottom, FrameLayout flBannerAdTop,
      RelativeLayout layoutAddChild, ItemDashboardAlertBinding layoutAlert,
      ItemDashboardAlertBinding layoutAlertCheckIn,
      CustomProgressViewBinding progressView, RecyclerView rvAlert,
      RecyclerView rvMyFamily, RecyclerView rvNeedHelpParents,
      RecyclerView rvOtherFeature, RecyclerView rvReferredParents,
      RecyclerView rvUsage,
      IncludeScreenTimePlaceholderBinding screenTimePlaceholder,
      NestedScrollView scrollView, ArabicTextView tvAddNewFamily,
      ArabicTextView tvMyFamily) {
    this.rootView = rootView;
    this.btnAddChild = btnAddChild;
    this.familyPlaceholder = familyPlaceholder;
    this.familyPlaceholderShimmer = familyPlaceholderShimmer;
    this.familyScreenTimePlaceholder = familyScreenTimePlaceholder;
    this.flBannerAdBottom = flBannerAdBottom;
    this.flBannerAdTop = flBannerAdTop;
    this.layoutAddChild = layoutAddChild;
    this.layoutAlert = layoutAlert;
    this.layoutAlertCheckIn = layoutAlertCheckIn;
    this.progressView = progressView;
    this.rvAlert = rvAlert;
    this.rvMyFamily = rvMyFamily;
    this.rvNeedHelpParents = rvNeedHelpParents;
    this.rvOtherFeature = rvOtherFeature;
    this.rvReferredParents = rvReferredParents;
    this.rvUsage = rvUsage;
    this.screenTimePlaceholder = screenTimePlaceholder;
    this.scrollView = scrollView;
    this.tvAddNewFamily = tvAddNewFamily;
    this.tvMyFamily = tvMyFamily;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params from a parent.
   */
  public static FragmentDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; attaching,
    // when wanted, is done just below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view holding this layout; lookups search inside rootView, and the order below
   * decides which missing view is reported when several are absent.
   */
  public static FragmentDashboardBinding bind(View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.btnAddChild;
      ArabicTextView btnAddChild = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAddChild == null) {
        break missingId;
      }

      id = R.id.familyPlaceholder;
      View familyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (familyPlaceholder == null) {
        break missingId;
      }
      // Each include is wrapped straight after its null check, so its binding is never built from
      // a null view.
      IncludeFamilyPlaceholderBinding binding_familyPlaceholder = IncludeFamilyPlaceholderBinding.bind(familyPlaceholder);

      id = R.id.familyPlaceholderShimmer;
      View familyPlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (familyPlaceholderShimmer == null) {
        break missingId;
      }
      IncludeMyFamilyPlaceholderNewBinding binding_familyPlaceholderShimmer = IncludeMyFamilyPlaceholderNewBinding.bind(familyPlaceholderShimmer);

      id = R.id.familyScreenTimePlaceholder;
      View familyScreenTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (familyScreenTimePlaceholder == null) {
        break missingId;
      }
      IncludeFamilyScreenTimePlaceholderBinding binding_familyScreenTimePlaceholder = IncludeFamilyScreenTimePlaceholderBinding.bind(familyScreenTimePlaceholder);

      id = R.id.flBannerAdBottom;
      FrameLayout flBannerAdBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerAdBottom == null) {
        break missingId;
      }

      id = R.id.flBannerAdTop;
      FrameLayout flBannerAdTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerAdTop == null) {
        break missingId;
      }

      id = R.id.layoutAddChild;
      RelativeLayout layoutAddChild = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAddChild == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      View layoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }
      // Bound separately from layoutAlertCheckIn below, even though both use
      // ItemDashboardAlertBinding, because each is found under its own ID.
      ItemDashboardAlertBinding binding_layoutAlert = ItemDashboardAlertBinding.bind(layoutAlert);

      id = R.id.layoutAlertCheckIn;
      View layoutAlertCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertCheckIn == null) {
        break missingId;
      }
      ItemDashboardAlertBinding binding_layoutAlertCheckIn = ItemDashboardAlertBinding.bind(layoutAlertCheckIn);

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvAlert;
      RecyclerView rvAlert = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.id.rvMyFamily;
      RecyclerView rvMyFamily = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMyFamily == null) {
        break missingId;
      }

      id = R.id.rvNeedHelpParents;
      RecyclerView rvNeedHelpParents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNeedHelpParents == null) {
        break missingId;
      }

      id = R.id.rvOtherFeature;
      RecyclerView rvOtherFeature = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvOtherFeature == null) {
        break missingId;
      }

      id = R.id.rvReferredParents;
      RecyclerView rvReferredParents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReferredParents == null) {
        break missingId;
      }

      id = R.id.rvUsage;
      RecyclerView rvUsage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUsage == null) {
        break missingId;
      }

      id = R.id.screenTimePlaceholder;
      View screenTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (screenTimePlaceholder == null) {
        break missingId;
      }
      IncludeScreenTimePlaceholderBinding binding_screenTimePlaceholder = IncludeScreenTimePlaceholderBinding.bind(screenTimePlaceholder);

      id = R.id.scrollView;
      // A view found with a different type throws ClassCastException here rather than reaching the
      // missing-view exception.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddNewFamily;
      ArabicTextView tvAddNewFamily = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewFamily == null) {
        break missingId;
      }

      id = R.id.tvMyFamily;
      ArabicTextView tvMyFamily = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyFamily == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the included bindings, not their raw views,
      // go to the constructor.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, btnAddChild,
          binding_familyPlaceholder, binding_familyPlaceholderShimmer,
          binding_familyScreenTimePlaceholder, flBannerAdBottom, flBannerAdTop, layoutAddChild,
          binding_layoutAlert, binding_layoutAlertCheckIn, binding_progressView, rvAlert, rvMyFamily,
          rvNeedHelpParents, rvOtherFeature, rvReferredParents, rvUsage, binding_screenTimePlaceholder,
          scrollView, tvAddNewFamily, tvMyFamily);
    }
    // id holds the lookup that failed, e.g. if rvUsage is absent after the earlier lookups
    // succeed, the message names rvUsage's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
