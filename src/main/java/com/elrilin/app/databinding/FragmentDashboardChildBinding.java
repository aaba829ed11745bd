/*
 * Binds the views of the fragment_dashboard_child layout to typed, final fields so callers can
 * reach each widget without their own lookups. The inflate overloads build the view tree and hand
 * its root to bind. bind looks up each required child by id, wraps the two included layouts in
 * their own binding objects, and passes everything to the constructor. getRoot then returns the
 * same root. If any required view is absent, bind throws a NullPointerException naming that view's
 * resource instead of returning a partly filled binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Holds one final reference per bound view, fixed at construction. Through bind, an instance
 * exists only after every lookup has succeeded, so later field reads need no null checks.
 */
public final class FragmentDashboardChildBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot and passed as the parent when the layout is
   * inflated into a container.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSos;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivChecklist;

  @NonNull
  public final ImageView ivRecentApp;

  @NonNull
  public final ImageView ivRecentTask;

  /**
   * A nested binding over an included layout rather than a plain view; the widgets inside that
   * layout are reached through its own fields.
   */
  @NonNull
  public final IncludeChildAppButtonBinding layoutButtons;

  @NonNull
  public final ConstraintLayout layoutRecent;

  @NonNull
  public final ConstraintLayout layoutRecentApp;

  @NonNull
  public final ConstraintLayout layoutRecentTask;

  @NonNull
  public final ConstraintLayout layoutTime;

  @NonNull
  public final ProgressBar progress;

  /**
   * Like layoutButtons, this wraps an included layout in its own binding class instead of exposing
   * the raw view.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvAlert;

  @NonNull
  public final RecyclerView rvRule;

  /**
   * The same object as rootView, because bind casts the root instead of looking up a child, so
   * changes made through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final ArabicTextView tvAllowTime;

  @NonNull
  public final ArabicTextView tvAllowTimeTitle;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final ArabicTextView tvDue;

  @NonNull
  public final ArabicTextView tvDueTime;

  @NonNull
  public final ArabicTextView tvNewTaskReceived;

  @NonNull
  public final ArabicTextView tvRecentAppStatus;

  @NonNull
  public final ArabicTextView tvRecentMin;

  @NonNull
  public final ArabicTextView tvRecentTask;

  @NonNull
  public final ArabicTextView tvRemainTime;

  @NonNull
  public final ArabicTextView tvRemainTimeTitle;

  @NonNull
  public final ArabicTextView tvTaskName;

  @NonNull
  public final ArabicTextView tvTimeForRecentApp;

  @NonNull
  public final ArabicTextView tvTotalHoursPerDay;

  @NonNull
  public final ArabicTextView tvTotalTime;

  public FragmentDashboardChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSos, @NonNull ImageView ivAppIcon, @NonNull ImageView ivChecklist,
      @NonNull ImageView ivRecentApp, @NonNull ImageView ivRecentTask,
      @NonNull IncludeChildAppButtonBinding layoutButtons,
      @NonNull ConstraintLayout layoutRecent, @NonNull ConstraintLayout layoutRecentApp,
      @NonNull ConstraintLayout layoutRecentTask, @NonNull ConstraintLayout layoutTime,
      @NonNull ProgressBar progress, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvAlert, @NonNull RecyclerView rvRule,
      @NonNull ConstraintLayout scrollView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull SwitchCompat switchCompat, @NonNull ArabicTextView tvAllowTime,
      @NonNull ArabicTextView tvAllowTimeTitle, @NonNull ArabicTextView tvAppName,
      @NonNull ArabicTextView tvDue, @NonNull ArabicTextView tvDueTime,
      @NonNull ArabicTextView tvNewTaskReceived, @NonNull ArabicTextView tvRecentAppStatus,
      @NonNull ArabicTextView tvRecentMin, @NonNull ArabicTextView tvRecentTask,
      @NonNull ArabicTextView tvRemainTime, @NonNull ArabicTextView tvRemainTimeTitle,
      @NonNull ArabicTextView tvTaskName, @NonNull ArabicTextView tvTimeForRecentApp,
      @NonNull ArabicTextView tvTotalHoursPerDay, @NonNull ArabicTextView tvTotalTime) {
    this.rootView = rootView;
    this.btnSos = btnSos;
    this.ivAppIcon = ivAppIcon;
    this.ivChecklist = ivChecklist;
    this.ivRecentApp = ivRecentApp;
    this.ivRecentTask = ivRecentTask;
    this.layoutButtons = layoutButtons;
    this.layoutRecent = layoutRecent;
    this.layoutRecentApp = layoutRecentApp;
    this.layoutRecentTask = layoutRecentTask;
    this.layoutTime = layoutTime;
    this.progress = progress;
    this.progressView = progressView;
    this.rvAlert = rvAlert;
    this.rvRule = rvRule;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.switchCompat = switchCompat;
    this.tvAllowTime = tvAllowTime;
    this.tvAllowTimeTitle = tvAllowTimeTitle;
    this.tvAppName = tvAppName;
    this.tvDue = tvDue;
    this.tvDueTime = tvDueTime;
    this.tvNewTaskReceived = tvNewTaskReceived;
    this.tvRecentAppStatus = tvRecentAppStatus;
    this.tvRecentMin = tvRecentMin;
    this.tvRecentTask = tvRecentTask;
    this.tvRemainTime = tvRemainTime;
    this.tvRemainTimeTitle = tvRemainTimeTitle;
    this.tvTaskName = tvTaskName;
    this.tvTimeForRecentApp = tvTimeForRecentApp;
    this.tvTotalHoursPerDay = tvTotalHoursPerDay;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is left detached and no container is available to supply
    // its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attaching under this method's control, while a non-null parent
    // still lets the inflater build layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_dashboard_child, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the views now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardChildBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // Control only reaches the code after this block through a break, because the block's last
    // statement returns, so falling out always means a lookup failed.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed. If
      // btnSos is found but ivAppIcon is not, id equals R.id.ivAppIcon and the exception names
      // that resource.
      id = R.id.btnSos;
      // The cast applies to whatever view carries this id. A view of a different class throws
      // ClassCastException here instead of taking the missing-id path.
      AppCompatButton btnSos = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSos == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivChecklist;
      ImageView ivChecklist = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecklist == null) {
        break missingId;
      }

      id = R.id.ivRecentApp;
      ImageView ivRecentApp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecentApp == null) {
        break missingId;
      }

      id = R.id.ivRecentTask;
      ImageView ivRecentTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecentTask == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      View layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises ends this
      // bind before later ids are checked.
      IncludeChildAppButtonBinding binding_layoutButtons = IncludeChildAppButtonBinding.bind(layoutButtons);

      id = R.id.layoutRecent;
      ConstraintLayout layoutRecent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecent == null) {
        break missingId;
      }

      id = R.id.layoutRecentApp;
      ConstraintLayout layoutRecentApp = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentApp == null) {
        break missingId;
      }

      id = R.id.layoutRecentTask;
      ConstraintLayout layoutRecentTask = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentTask == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      ConstraintLayout layoutTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // As with layoutButtons, the included layout is bound as soon as its root is found, before
      // the lookups that follow.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvAlert;
      RecyclerView rvAlert = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.id.rvRule;
      RecyclerView rvRule = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRule == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, after the earlier lookups have already passed.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      // Lookups resume with the same pattern: set id, find the view, and break on null.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.tvAllowTime;
      ArabicTextView tvAllowTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTime == null) {
        break missingId;
      }

      id = R.id.tvAllowTimeTitle;
      ArabicTextView tvAllowTimeTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDue;
      ArabicTextView tvDue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvDueTime;
      ArabicTextView tvDueTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tvNewTaskReceived;
      ArabicTextView tvNewTaskReceived = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskReceived == null) {
        break missingId;
      }

      id = R.id.tvRecentAppStatus;
      ArabicTextView tvRecentAppStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAppStatus == null) {
        break missingId;
      }

      id = R.id.tvRecentMin;
      ArabicTextView tvRecentMin = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentMin == null) {
        break missingId;
      }

      id = R.id.tvRecentTask;
      ArabicTextView tvRecentTask = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentTask == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      ArabicTextView tvRemainTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tvRemainTimeTitle;
      ArabicTextView tvRemainTimeTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimeTitle == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ArabicTextView tvTaskName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTimeForRecentApp;
      ArabicTextView tvTimeForRecentApp = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeForRecentApp == null) {
        break missingId;
      }

      id = R.id.tvTotalHoursPerDay;
      ArabicTextView tvTotalHoursPerDay = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHoursPerDay == null) {
        break missingId;
      }

      // The last required view. Reaching the return below means every lookup in the block found
      // its view.
      id = R.id.tvTotalTime;
      ArabicTextView tvTotalTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView and scrollView fields end
      // up referring to the same object.
      return new FragmentDashboardChildBinding((ConstraintLayout) rootView, btnSos, ivAppIcon,
          ivChecklist, ivRecentApp, ivRecentTask, binding_layoutButtons, layoutRecent,
          layoutRecentApp, layoutRecentTask, layoutTime, progress, binding_progressView, rvAlert,
          rvRule, scrollView, swipeRefresh, switchCompat, tvAllowTime, tvAllowTimeTitle, tvAppName,
          tvDue, tvDueTime, tvNewTaskReceived, tvRecentAppStatus, tvRecentMin, tvRecentTask,
          tvRemainTime, tvRemainTimeTitle, tvTaskName, tvTimeForRecentApp, tvTotalHoursPerDay,
          tvTotalTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that expect a binding see
    // the failure at bind time rather than later on a field read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
