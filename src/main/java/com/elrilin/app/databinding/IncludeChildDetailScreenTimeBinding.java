/*
 * Holds typed references to the ConstraintLayout root of R.layout.include_child_detail_screen_time
 * and to five children: an arrow image, a progress bar and three ArabicTextViews. inflate builds
 * the tree and passes it to bind, which looks up each child by ID in a fixed order. The holder is
 * constructed only once all five are found. bind also accepts a tree inflated elsewhere, as long
 * as its root is a ConstraintLayout with these IDs beneath it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeChildDetailScreenTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView tvTotalHours;

  @NonNull
  public final ArabicTextView tvUsedTime;

  public IncludeChildDetailScreenTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ProgressBar progress, @NonNull ArabicTextView tvTitle,
      @NonNull ArabicTextView tvTotalHours, @NonNull ArabicTextView tvUsedTime) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.progress = progress;
    this.tvTitle = tvTitle;
    this.tvTotalHours = tvTotalHours;
    this.tvUsedTime = tvUsedTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChildDetailScreenTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form uses no parent, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChildDetailScreenTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.include_child_detail_screen_time, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChildDetailScreenTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The lookup order decides which ID is reported when several are absent. With both tvTitle and
    // tvUsedTime missing, the search stops at tvTitle and names it.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view found under the progress ID that is not a ProgressBar fails this cast with a
      // ClassCastException before the null check runs.
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalHours;
      ArabicTextView tvTotalHours = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalHours == null) {
        break missingId;
      }

      id = R.id.tvUsedTime;
      ArabicTextView tvUsedTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsedTime == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child lookup has passed.
      return new IncludeChildDetailScreenTimeBinding((ConstraintLayout) rootView, ivArrow, progress,
          tvTitle, tvTotalHours, tvUsedTime);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into a
    // readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
