/*
 * Holds typed references to the views of the include_setrule_view_backgroud layout, so callers
 * reach its children through final fields instead of repeated lookups. Both inflate overloads turn
 * the layout resource into a view tree and pass it to bind. bind can also be called on a tree that
 * was inflated elsewhere. It finds each required child, casts it to its declared type and builds
 * the holder. If a child is missing, it throws a NullPointerException naming that ID, so a holder
 * never exists with a null field.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeSetruleViewBackgroudBinding implements ViewBinding {
  /**
   * Top of the view tree, returned by getRoot; bind stores this same object in root as well.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemNext;

  @NonNull
  public final ImageView ivSetruleItemDot;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ArabicTextView tvSetRulesItemTitle;

  /**
   * The parameter order differs from the field order, with the two image views first, so direct
   * callers must follow this signature rather than the field list.
   */
  public IncludeSetruleViewBackgroudBinding(@NonNull ImageView ivItemNext,
      @NonNull ImageView ivSetruleItemDot, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ArabicTextView tvSetRulesItemTitle) {
    this.rootView = rootView;
    this.ivItemNext = ivItemNext;
    this.ivSetruleItemDot = ivSetruleItemDot;
    this.root = root;
    this.tvSetRulesItemTitle = tvSetRulesItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSetruleViewBackgroudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSetruleViewBackgroudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to it. attachToRoot stays false
    // so that only the explicit addView below attaches the view. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_setrule_view_backgroud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetruleViewBackgroudBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivItemNext;
      ImageView ivItemNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItemNext == null) {
        break missingId;
      }

      id = R.id.ivSetruleItemDot;
      ImageView ivSetruleItemDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetruleItemDot == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // the title lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvSetRulesItemTitle;
      ArabicTextView tvSetRulesItemTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetRulesItemTitle == null) {
        break missingId;
      }

      return new IncludeSetruleViewBackgroudBinding(ivItemNext, ivSetruleItemDot,
          (ConstraintLayout) rootView, root, tvSetRulesItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
