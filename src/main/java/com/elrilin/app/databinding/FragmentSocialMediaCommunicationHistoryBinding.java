/*
 * Holds typed, final references to the views of the fragment_social_media_communication_history
 * layout. Both inflate overloads build the view tree from that layout resource and pass its root
 * to bind. bind finds each required child by id, wraps the progress_view and toolbar children in
 * their own binding classes, and passes all nineteen references to the constructor. bind either
 * returns an instance with every field set or throws naming the first id it could not find.
 * getRoot returns the RelativeLayout at the top of the tree.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.home.parent.task.util.WeekCalender;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSocialMediaCommunicationHistoryBinding implements ViewBinding {
  /**
   * Not looked up by id: bind takes it from the view it is given and casts it, so that view must
   * be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatButton btnDeleteSelected;

  @NonNull
  public final ArabicTextView btnDevice;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox cbSelectToBeDeleted;

  @NonNull
  public final AppCompatEditText etSearchApp;

  @NonNull
  public final FrameLayout flBannerSocial;

  @NonNull
  public final ConstraintLayout layoutRecycler;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final MaterialCardView mcAppListParentCard;

  /**
   * A scroll view found by id inside the tree, separate from root.
   */
  @NonNull
  public final NestedScrollView nsLayout;

  /**
   * Holds the binding built by CustomProgressViewBinding.bind for the child with id progress_view,
   * not the view itself.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvSocialMediaAppHistory;

  @NonNull
  public final RecyclerView rvSocialMediaApps;

  /**
   * bind casts the view found under R.id.rvSocialMediaFilter to WeekCalender, so a view of any
   * other class at that id makes bind throw ClassCastException.
   */
  @NonNull
  public final WeekCalender rvSocialMediaFilter;

  /**
   * Holds the binding built by ToolbarHeaderBinding.bind for the child with id toolbar; its inner
   * views are reached through it.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvMessageFrom;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView txtDateSelected;

  /**
   * Assigns the nineteen references as given; the null checks that guard them are in bind, so this
   * constructor checks nothing.
   */
  public FragmentSocialMediaCommunicationHistoryBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatButton btnDeleteSelected, @NonNull ArabicTextView btnDevice,
      @NonNull CheckBox cbSelectAll, @NonNull CheckBox cbSelectToBeDeleted,
      @NonNull AppCompatEditText etSearchApp, @NonNull FrameLayout flBannerSocial,
      @NonNull ConstraintLayout layoutRecycler, @NonNull LinearLayout linearLayout8,
      @NonNull MaterialCardView mcAppListParentCard, @NonNull NestedScrollView nsLayout,
      @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvSocialMediaAppHistory, @NonNull RecyclerView rvSocialMediaApps,
      @NonNull WeekCalender rvSocialMediaFilter, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvMessageFrom, @NonNull ArabicTextView tvTitle,
      @NonNull ArabicTextView txtDateSelected) {
    this.root = root;
    this.btnDeleteSelected = btnDeleteSelected;
    this.btnDevice = btnDevice;
    this.cbSelectAll = cbSelectAll;
    this.cbSelectToBeDeleted = cbSelectToBeDeleted;
    this.etSearchApp = etSearchApp;
    this.flBannerSocial = flBannerSocial;
    this.layoutRecycler = layoutRecycler;
    this.linearLayout8 = linearLayout8;
    this.mcAppListParentCard = mcAppListParentCard;
    this.nsLayout = nsLayout;
    this.progressView = progressView;
    this.rvSocialMediaAppHistory = rvSocialMediaAppHistory;
    this.rvSocialMediaApps = rvSocialMediaApps;
    this.rvSocialMediaFilter = rvSocialMediaFilter;
    this.toolbar = toolbar;
    this.tvMessageFrom = tvMessageFrom;
    this.tvTitle = tvTitle;
    this.txtDateSelected = txtDateSelected;
  }

  /**
   * Returns the stored root typed as RelativeLayout, which meets the ViewBinding contract with a
   * narrower return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Delegates with a null parent and no attachment; the caller must place the returned root in a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentSocialMediaCommunicationHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialMediaCommunicationHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns this layout's root rather than the
    // parent, while the parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_social_media_communication_history, parent, false);
    // Attaching happens by hand, so a true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks eighteen lookups in a fixed order inside the labeled block missingId; the first null
   * result breaks out to the code that reports it. Each found view is cast to its field's declared
   * class, so a mismatch throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static FragmentSocialMediaCommunicationHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still holds the id that was not found, e.g.
    // R.id.nsLayout if that scroll view is absent.
    int id;
    missingId: {
      id = R.id.btnDeleteSelected;
      AppCompatButton btnDeleteSelected = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.etSearchApp;
      AppCompatEditText etSearchApp = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchApp == null) {
        break missingId;
      }

      id = R.id.flBannerSocial;
      FrameLayout flBannerSocial = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBannerSocial == null) {
        break missingId;
      }

      id = R.id.layoutRecycler;
      ConstraintLayout layoutRecycler = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecycler == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.mcAppListParentCard;
      MaterialCardView mcAppListParentCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcAppListParentCard == null) {
        break missingId;
      }

      id = R.id.nsLayout;
      NestedScrollView nsLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // Looked up as a plain View, null-checked, then wrapped by CustomProgressViewBinding.bind;
      // the check must come first so bind never receives null.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvSocialMediaAppHistory;
      RecyclerView rvSocialMediaAppHistory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMediaAppHistory == null) {
        break missingId;
      }

      id = R.id.rvSocialMediaApps;
      RecyclerView rvSocialMediaApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMediaApps == null) {
        break missingId;
      }

      id = R.id.rvSocialMediaFilter;
      WeekCalender rvSocialMediaFilter = (WeekCalender) ViewBindings.findChildViewById(rootView, id);
      if (rvSocialMediaFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as progress_view; the two nested bindings are built in lookup order, so if
      // progress_view is found but toolbar is missing, the progress binding already made is
      // dropped when bind throws.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvMessageFrom;
      ArabicTextView tvMessageFrom = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFrom == null) {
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

      // The only return in bind, reached after every lookup has found its view; rootView is cast
      // here, not checked by id.
      return new FragmentSocialMediaCommunicationHistoryBinding((RelativeLayout) rootView,
          btnDeleteSelected, btnDevice, cbSelectAll, cbSelectToBeDeleted, etSearchApp,
          flBannerSocial, layoutRecycler, linearLayout8, mcAppListParentCard, nsLayout,
          binding_progressView, rvSocialMediaAppHistory, rvSocialMediaApps, rvSocialMediaFilter,
          binding_toolbar, tvMessageFrom, tvTitle, txtDateSelected);
    }
    // getResourceName gives the id's package:type/entry name for the message, e.g. ending in
    // id/tvTitle when that view is absent; the exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
