/*
 * Binds the views of the fragment_task_detail layout to typed final fields so callers can reach
 * them without repeated lookups. Callers either inflate, which creates the layout and hands its
 * root to bind, or call bind directly on a root they already hold. bind looks up each required id
 * in a fixed order and wraps the two included layouts in their own bindings. It then returns a
 * filled instance or throws, naming the first id it could not find. The instance holds no other
 * state, and its fields are set once in the constructor.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentTaskDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnConfirmTask;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditTask;

  /**
   * Holds the wrapper binding for the included view with id layoutProgress, not the raw view, so
   * its children are reached through this object.
   */
  @NonNull
  public final IncludeProgressLoaderBinding layoutProgress;

  /**
   * Bound from the id progress_view, so the field name and the layout id are spelled differently.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvEvidence;

  /**
   * A plain Toolbar widget here, unlike screens that wrap their toolbar in ToolbarHeaderBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ArabicTextView tvDateCreated;

  @NonNull
  public final ArabicTextView tvTaskDetails;

  @NonNull
  public final ArabicTextView tvTaskDetails2;

  @NonNull
  public final ArabicTextView tvTaskName;

  @NonNull
  public final ArabicTextView tvTaskName2;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView tvUploadPhoto;

  /**
   * Stores every view it is given unchanged; bind passes them in this same order, so reordering
   * the parameters means updating that call too.
   */
  public FragmentTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnConfirmTask, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditTask, @NonNull IncludeProgressLoaderBinding layoutProgress,
      @NonNull CustomProgressViewBinding progressView, @NonNull RecyclerView rvEvidence,
      @NonNull Toolbar toolbar, @NonNull ArabicTextView tvDateCreated,
      @NonNull ArabicTextView tvTaskDetails, @NonNull ArabicTextView tvTaskDetails2,
      @NonNull ArabicTextView tvTaskName, @NonNull ArabicTextView tvTaskName2,
      @NonNull ArabicTextView tvTitle, @NonNull ArabicTextView tvUploadPhoto) {
    this.rootView = rootView;
    this.btnConfirmTask = btnConfirmTask;
    this.ivBack = ivBack;
    this.ivEditTask = ivEditTask;
    this.layoutProgress = layoutProgress;
    this.progressView = progressView;
    this.rvEvidence = rvEvidence;
    this.toolbar = toolbar;
    this.tvDateCreated = tvDateCreated;
    this.tvTaskDetails = tvTaskDetails;
    this.tvTaskDetails2 = tvTaskDetails2;
    this.tvTaskName = tvTaskName;
    this.tvTaskName2 = tvTaskName2;
    this.tvTitle = tvTitle;
    this.tvUploadPhoto = tvUploadPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches separately below; a given parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required id, bind throws here rather than returning a partial
    // binding.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because the final step casts it; any other type fails with
   * ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirmTask;
      // findChildViewById searches the views below rootView; the cast throws ClassCastException if
      // this id belongs to a view of another type.
      ArabicTextView btnConfirmTask = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmTask == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEditTask;
      ImageView ivEditTask = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditTask == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The included layout's own bind runs at once, so an id absent inside it throws from that
      // call with its own message, not from this method.
      IncludeProgressLoaderBinding binding_layoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvEvidence;
      RecyclerView rvEvidence = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEvidence == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateCreated;
      ArabicTextView tvDateCreated = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tvTaskDetails;
      ArabicTextView tvTaskDetails = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetails == null) {
        break missingId;
      }

      id = R.id.tvTaskDetails2;
      ArabicTextView tvTaskDetails2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDetails2 == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ArabicTextView tvTaskName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskName2;
      ArabicTextView tvTaskName2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadPhoto;
      ArabicTextView tvUploadPhoto = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the argument order must match the
      // constructor's parameter order.
      return new FragmentTaskDetailBinding((ConstraintLayout) rootView, btnConfirmTask, ivBack,
          ivEditTask, binding_layoutProgress, binding_progressView, rvEvidence, toolbar,
          tvDateCreated, tvTaskDetails, tvTaskDetails2, tvTaskName, tvTaskName2, tvTitle,
          tvUploadPhoto);
    }
    // The message carries the full resource name, for example "com.elrilin.app:id/tvTitle"
    // when tvTitle is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses id as it was left by the last assignment before the break. For example, if
    // btnConfirmTask and ivBack exist but ivEditTask does not, id is R.id.ivEditTask.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
