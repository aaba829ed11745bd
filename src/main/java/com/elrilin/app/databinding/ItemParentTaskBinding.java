/*
 * Gives typed access to the views of the item_parent_task layout. inflate loads the layout and
 * hands its root to bind. bind finds five text views by ID, casts the root to ConstraintLayout and
 * builds a binding that holds the root under two fields. A missing child yields a
 * NullPointerException naming its ID.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemParentTaskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as an ArabicTextView; a view of another type under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ArabicTextView btnStatus;

  /**
   * Same object as rootView; bind casts the root once into this and again for rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvAllottedTime;

  @NonNull
  public final ArabicTextView tvKidName;

  @NonNull
  public final ArabicTextView tvTaskCreated;

  @NonNull
  public final ArabicTextView tvTaskName;

  /**
   * NonNull here is only an annotation; bind supplies non-null views by checking every lookup
   * first.
   */
  public ItemParentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnStatus, @NonNull ConstraintLayout root,
      @NonNull ArabicTextView tvAllottedTime, @NonNull ArabicTextView tvKidName,
      @NonNull ArabicTextView tvTaskCreated, @NonNull ArabicTextView tvTaskName) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.root = root;
    this.tvAllottedTime = tvAllottedTime;
    this.tvKidName = tvKidName;
    this.tvTaskCreated = tvTaskCreated;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The inflater gets parent for layout
   * params but attaches nothing, so the view passed to bind is the layout root.
   */
  @NonNull
  public static ItemParentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentTaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnStatus;
      ArabicTextView btnStatus = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      // If btnStatus is found but the root is not a ConstraintLayout, this cast throws
      // ClassCastException before any other child is looked up.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAllottedTime;
      ArabicTextView tvAllottedTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllottedTime == null) {
        break missingId;
      }

      id = R.id.tvKidName;
      ArabicTextView tvKidName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKidName == null) {
        break missingId;
      }

      id = R.id.tvTaskCreated;
      ArabicTextView tvTaskCreated = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCreated == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      ArabicTextView tvTaskName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // rootView is cast a second time here, yielding the same object already held in root.
      return new ItemParentTaskBinding((ConstraintLayout) rootView, btnStatus, root, tvAllottedTime,
          tvKidName, tvTaskCreated, tvTaskName);
    }
    // Runs only after a break. A missing tvKidName, for example, leaves id at R.id.tvKidName and
    // the message ends in id/tvKidName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
