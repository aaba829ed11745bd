/*
 * Gives typed access to the views of the fragment_child_task_details layout. Both inflate methods
 * inflate that layout detached and pass the root to bind, which callers may also call directly.
 * bind resolves twelve required children by id in a fixed order and turns the progress_view and
 * toolbar includes into their own binding objects. It constructs the instance only if every lookup
 * succeeds, so no instance holds a null field; a missing view instead ends binding with a
 * NullPointerException that names its id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentChildTaskDetailsBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, which must be a ConstraintLayout or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnComplete;

  /**
   * bind casts the btnUploadEvidence view to LinearLayout, so a different view type under that id
   * makes binding fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout btnUploadEvidence;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvEvidence;

  /**
   * Looked up by its own id through findChildViewById, unlike rootView, which is simply the view
   * bind received.
   */
  @NonNull
  public final ConstraintLayout taskContainer;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvDue;

  @NonNull
  public final ArabicTextView tvNew;

  @NonNull
  public final ArabicTextView tvStatus;

  @NonNull
  public final ArabicTextView tvTaskName;

  @NonNull
  public final ArabicTextView tvUpload;

  public FragmentChildTaskDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnComplete, @NonNull LinearLayout btnUploadEvidence,
      @NonNull CustomProgressViewBinding progressView, @NonNull RecyclerView rvEvidence,
      @NonNull ConstraintLayout taskContainer, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvDescription, @NonNull ArabicTextView tvDue,
      @NonNull ArabicTextView tvNew, @NonNull ArabicTextView tvStatus,
      @NonNull ArabicTextView tvTaskName, @NonNull ArabicTextView tvUpload) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnUploadEvidence = btnUploadEvidence;
    this.progressView = progressView;
    this.rvEvidence = rvEvidence;
    this.taskContainer = taskContainer;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvDue = tvDue;
    this.tvNew = tvNew;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root; the step below
    // is what honours attachToParent.
    View root = inflater.inflate(R.layout.fragment_child_task_details, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildTaskDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With btnComplete and btnUploadEvidence found but progress_view missing, the break leaves id
    // at R.id.progress_view, which the message then reports.
    missingId: {
      id = R.id.btnComplete;
      ArabicTextView btnComplete = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnUploadEvidence;
      LinearLayout btnUploadEvidence = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnUploadEvidence == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives a null view.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvEvidence;
      RecyclerView rvEvidence = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEvidence == null) {
        break missingId;
      }

      id = R.id.taskContainer;
      ConstraintLayout taskContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDue;
      ArabicTextView tvDue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDue == null) {
        break missingId;
      }

      id = R.id.tvNew;
      ArabicTextView tvNew = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      ArabicTextView tvStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ArabicTextView tvTaskName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      ArabicTextView tvUpload = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentChildTaskDetailsBinding((ConstraintLayout) rootView, btnComplete,
          btnUploadEvidence, binding_progressView, rvEvidence, taskContainer, binding_toolbar,
          tvDescription, tvDue, tvNew, tvStatus, tvTaskName, tvUpload);
    }
    // getResourceName gives "package:type/entry", for example "com.elrilin.app:id/tvDue" if
    // tvDue was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither bind nor the inflate methods declare it, and the
    // views already looked up are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
