/*
 * Binds the fragment_web_monitoring layout: a save button, a card, a TabLayout, a ViewPager2 and
 * two included layouts, the header and the progress view. inflate builds the tree and hands its
 * root to bind. bind checks the ids in a fixed order, wraps each included layout in its own
 * binding, and throws on the first missing id. Callers use the fields, and getRoot returns the top
 * ConstraintLayout.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.app.R;

public final class FragmentWebMonitoringBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveSettings;

  @NonNull
  public final MaterialCardView cvViewPagerParentCard;

  /**
   * Wraps the included toolbar layout, so its views are reached through this binding instead of as
   * direct fields.
   */
  @NonNull
  public final ToolbarHeaderBinding header;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpAppMonitoring;

  public FragmentWebMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveSettings, @NonNull MaterialCardView cvViewPagerParentCard,
      @NonNull ToolbarHeaderBinding header, @NonNull CustomProgressViewBinding progressView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpAppMonitoring) {
    this.rootView = rootView;
    this.btnSaveSettings = btnSaveSettings;
    this.cvViewPagerParentCard = cvViewPagerParentCard;
    this.header = header;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
    this.vpAppMonitoring = vpAppMonitoring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebMonitoringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSaveSettings;
      AppCompatButton btnSaveSettings = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSettings == null) {
        break missingId;
      }

      id = R.id.cvViewPagerParentCard;
      MaterialCardView cvViewPagerParentCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvViewPagerParentCard == null) {
        break missingId;
      }

      id = R.id.header;
      // Both included roots are found as plain View and handed to their own binding's bind, header
      // first. A problem inside the header layout therefore surfaces before progress_view is even
      // looked up.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_header = ToolbarHeaderBinding.bind(header);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpAppMonitoring;
      // vpAppMonitoring is checked last, so it is reported only when every earlier view was found.
      ViewPager2 vpAppMonitoring = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpAppMonitoring == null) {
        break missingId;
      }

      // The nested bindings are stored, not the raw included views.
      return new FragmentWebMonitoringBinding((ConstraintLayout) rootView, btnSaveSettings,
          cvViewPagerParentCard, binding_header, binding_progressView, tabLayout, vpAppMonitoring);
    }
    // id names the failing lookup, for example R.id.tabLayout when everything before it was found.
    // That becomes a name of the form package:id/tabLayout in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
