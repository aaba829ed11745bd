/*
 * Gives typed access to the item_child_task layout: three text views and the top ConstraintLayout.
 * inflate creates the tree, optionally attaches it to a parent, and hands it to bind. bind casts
 * the root, then finds the allotted-time, done and name texts in that order; it stops at the first
 * one missing and throws an exception naming that id. rootView and root are always the same
 * object.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemChildTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvAllottedTime;

  @NonNull
  public final ArabicTextView tvTaskDone;

  @NonNull
  public final ArabicTextView tvTaskName;

  public ItemChildTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvAllottedTime, @NonNull ArabicTextView tvTaskDone,
      @NonNull ArabicTextView tvTaskName) {
    this.rootView = rootView;
    this.root = root;
    this.tvAllottedTime = tvAllottedTime;
    this.tvTaskDone = tvTaskDone;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only supplies layout params, and
    // the view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_child_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any id lookup, so a layout whose top view is not a
      // ConstraintLayout fails with ClassCastException even when every child is present.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.tvAllottedTime;
      // Each lookup casts to ArabicTextView, so a view with this id but of another class throws
      // ClassCastException rather than producing the missing-view error.
      ArabicTextView tvAllottedTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllottedTime == null) {
        break missingId;
      }

      id = R.id.tvTaskDone;
      ArabicTextView tvTaskDone = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskDone == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ArabicTextView tvTaskName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // root fills both the rootView and root slots, so getRoot() and the root field return the
      // same view.
      return new ItemChildTaskBinding(root, root, tvAllottedTime, tvTaskDone, tvTaskName);
    }
    // id still holds the lookup that failed, because each id is assigned just before its search;
    // the name comes from the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
