/*
 * Binds R.layout.fragment_call_and_sms_logs to final fields for a delete button, a card, a tab
 * strip, a pager and two included layouts that are wrapped in their own binding classes. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up each id in order
 * and calls the constructor only when all are found; a missing id throws with its resource name.
 * One field holds the root view itself under a second name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.app.R;

public final class FragmentCallAndSmsLogsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDeleteAll;

  @NonNull
  public final MaterialCardView cvViewPagerParentCard;

  /**
   * Always the same object as rootView, because bind fills it from the root instead of by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout fragmentCallAndSmsLogs;

  @NonNull
  public final ToolbarHeaderBinding header;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpCallAndSmsLogs;

  public FragmentCallAndSmsLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDeleteAll, @NonNull MaterialCardView cvViewPagerParentCard,
      @NonNull ConstraintLayout fragmentCallAndSmsLogs, @NonNull ToolbarHeaderBinding header,
      @NonNull CustomProgressViewBinding progressView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager vpCallAndSmsLogs) {
    this.rootView = rootView;
    this.btnDeleteAll = btnDeleteAll;
    this.cvViewPagerParentCard = cvViewPagerParentCard;
    this.fragmentCallAndSmsLogs = fragmentCallAndSmsLogs;
    this.header = header;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
    this.vpCallAndSmsLogs = vpCallAndSmsLogs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallAndSmsLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallAndSmsLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the layout's own top view rather than
    // parent, and bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_call_and_sms_logs, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, and a missing id found by bind will
      // throw after the view is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallAndSmsLogsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the code after the labeled block can name the
    // view that caused the break.
    int id;
    missingId: {
      id = R.id.btnDeleteAll;
      AppCompatButton btnDeleteAll = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAll == null) {
        break missingId;
      }

      id = R.id.cvViewPagerParentCard;
      MaterialCardView cvViewPagerParentCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvViewPagerParentCard == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so it can never be the missing view, and
      // id is left unchanged by this step.
      ConstraintLayout fragmentCallAndSmsLogs = (ConstraintLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception from ToolbarHeaderBinding.bind surfaces here, before progress_view,
      // tabLayout and vpCallAndSmsLogs are checked.
      ToolbarHeaderBinding headerBinding = ToolbarHeaderBinding.bind(header);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding progressViewBinding = CustomProgressViewBinding.bind(progressView);

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpCallAndSmsLogs;
      ViewPager vpCallAndSmsLogs = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpCallAndSmsLogs == null) {
        break missingId;
      }

      return new FragmentCallAndSmsLogsBinding((ConstraintLayout) rootView, btnDeleteAll,
          cvViewPagerParentCard, fragmentCallAndSmsLogs, headerBinding, progressViewBinding,
          tabLayout, vpCallAndSmsLogs);
    }
    // For example, if only vpCallAndSmsLogs is absent, every earlier lookup succeeds, id holds
    // R.id.vpCallAndSmsLogs, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
