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

import binding.BindingRoot;
import binding.ViewLookup;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Typed, non-null references to the views of the fragment_dashboard_child layout, created only
 * after every required view was found. rootView and scrollView refer to the same object.
 */
public final class FragmentDashboardChildBinding implements BindingRoot {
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

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvAlert;

  @NonNull
  public final RecyclerView rvRule;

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

  /**
   * Stores the references without checking them. bind() is the path that guarantees each one is
   * non-null and of the declared type.
   */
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

  /**
   * Returns the same instance as scrollView, because bind() uses the root view for both.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and the result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand below. That way the
    // inflated root, not the parent, is what reaches bind(). The parent is still passed so layout
    // parameters can be built for it.
    View root = inflater.inflate(R.layout.fragment_dashboard_child, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view in a fixed order and fails on the first one that is absent. It never
   * returns null. A view whose id exists but has another type fails through its cast with a
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static FragmentDashboardChildBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing leaves the block with the id of the missing view.
    int id;
    // Each null result breaks out with id still holding the id just looked up. The error therefore
    // names the first missing view in this order, not all of them.
    missingId: {
      id = R.ViewId.btnSos;
      AppCompatButton btnSos = (AppCompatButton) ViewLookup.findChildView(id, rootView);
      if (btnSos == null) {
        break missingId;
      }

      id = R.ViewId.ivAppIcon;
      ImageView ivAppIcon = (ImageView) ViewLookup.findChildView(id, rootView);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.ViewId.ivChecklist;
      ImageView ivChecklist = (ImageView) ViewLookup.findChildView(id, rootView);
      if (ivChecklist == null) {
        break missingId;
      }

      id = R.ViewId.ivRecentApp;
      ImageView ivRecentApp = (ImageView) ViewLookup.findChildView(id, rootView);
      if (ivRecentApp == null) {
        break missingId;
      }

      id = R.ViewId.ivRecentTask;
      ImageView ivRecentTask = (ImageView) ViewLookup.findChildView(id, rootView);
      if (ivRecentTask == null) {
        break missingId;
      }

      id = R.ViewId.layout_buttons;
      View layoutButtons = ViewLookup.findChildView(id, rootView);
      if (layoutButtons == null) {
        break missingId;
      }
      // The included layout is bound right away. A view missing inside it fails in that binding's
      // own bind() before the remaining lookups here run.
      IncludeChildAppButtonBinding binding_layoutButtons = IncludeChildAppButtonBinding.bind(layoutButtons);

      id = R.ViewId.layoutRecent;
      ConstraintLayout layoutRecent = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (layoutRecent == null) {
        break missingId;
      }

      id = R.ViewId.layoutRecentApp;
      ConstraintLayout layoutRecentApp = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (layoutRecentApp == null) {
        break missingId;
      }

      id = R.ViewId.layoutRecentTask;
      ConstraintLayout layoutRecentTask = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (layoutRecentTask == null) {
        break missingId;
      }

      id = R.ViewId.layoutTime;
      ConstraintLayout layoutTime = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.ViewId.progress;
      ProgressBar progress = (ProgressBar) ViewLookup.findChildView(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.ViewId.progress_view;
      View progressView = ViewLookup.findChildView(id, rootView);
      if (progressView == null) {
        break missingId;
      }
      // Same as the other include: the nested binding validates its own views at this point.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.ViewId.rvAlert;
      RecyclerView rvAlert = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.ViewId.rvRule;
      RecyclerView rvRule = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (rvRule == null) {
        break missingId;
      }

      // Not looked up by id. The root itself serves as this field, so it must be a
      // ConstraintLayout or the cast throws.
      ConstraintLayout scrollView = (ConstraintLayout) rootView;

      id = R.ViewId.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildView(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.ViewId.switchCompat;
      SwitchCompat switchCompat = (SwitchCompat) ViewLookup.findChildView(id, rootView);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.ViewId.tvAllowTime;
      ArabicTextView tvAllowTime = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvAllowTime == null) {
        break missingId;
      }

      id = R.ViewId.tvAllowTimeTitle;
      ArabicTextView tvAllowTimeTitle = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvAllowTimeTitle == null) {
        break missingId;
      }

      id = R.ViewId.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.ViewId.tvDue;
      ArabicTextView tvDue = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvDue == null) {
        break missingId;
      }

      id = R.ViewId.tvDueTime;
      ArabicTextView tvDueTime = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.ViewId.tvNewTaskReceived;
      ArabicTextView tvNewTaskReceived = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvNewTaskReceived == null) {
        break missingId;
      }

      id = R.ViewId.tvRecentAppStatus;
      ArabicTextView tvRecentAppStatus = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvRecentAppStatus == null) {
        break missingId;
      }

      id = R.ViewId.tvRecentMin;
      ArabicTextView tvRecentMin = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvRecentMin == null) {
        break missingId;
      }

      id = R.ViewId.tvRecentTask;
      ArabicTextView tvRecentTask = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvRecentTask == null) {
        break missingId;
      }

      id = R.ViewId.tvRemainTime;
      ArabicTextView tvRemainTime = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.ViewId.tvRemainTimeTitle;
      ArabicTextView tvRemainTimeTitle = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvRemainTimeTitle == null) {
        break missingId;
      }

      id = R.ViewId.tvTaskName;
      ArabicTextView tvTaskName = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.ViewId.tvTimeForRecentApp;
      ArabicTextView tvTimeForRecentApp = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvTimeForRecentApp == null) {
        break missingId;
      }

      id = R.ViewId.tvTotalHoursPerDay;
      ArabicTextView tvTotalHoursPerDay = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvTotalHoursPerDay == null) {
        break missingId;
      }

      id = R.ViewId.tvTotalTime;
      ArabicTextView tvTotalTime = (ArabicTextView) ViewLookup.findChildView(id, rootView);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new FragmentDashboardChildBinding((ConstraintLayout) rootView, btnSos, ivAppIcon,
          ivChecklist, ivRecentApp, ivRecentTask, binding_layoutButtons, layoutRecent,
          layoutRecentApp, layoutRecentTask, layoutTime, progress, binding_progressView, rvAlert,
          rvRule, scrollView, swipeRefresh, switchCompat, tvAllowTime, tvAllowTimeTitle, tvAppName,
          tvDue, tvDueTime, tvNewTaskReceived, tvRecentAppStatus, tvRecentMin, tvRecentTask,
          tvRemainTime, tvRemainTimeTitle, tvTaskName, tvTimeForRecentApp, tvTotalHoursPerDay,
          tvTotalTime);
    }
    // Turns the numeric id into its resource name so the message identifies the view, for example
    // "package:id/tvDue".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so callers see the same exception type a null view
    // reference would produce, but with the missing id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
