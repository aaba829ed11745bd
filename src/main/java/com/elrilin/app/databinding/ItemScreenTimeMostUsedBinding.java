/*
 * Gives typed access to the views of the item_screen_time_most_used layout: the inflate overloads
 * build the view tree and bind resolves its children, returning a binding only when every lookup
 * has succeeded. A missing id ends bind with a NullPointerException that names it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemScreenTimeMostUsedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageView ivImage;

  public final ProgressBar progressBar;

  /**
   * Same object as rootView, taken by a cast, so it needs no lookup and can never be reported
   * missing.
   */
  public final ConstraintLayout root;

  public final ArabicTextView tvLblHour;

  public final ArabicTextView tvTitle;

  public ItemScreenTimeMostUsedBinding(ConstraintLayout rootView,
      AppCompatImageView ivImage, ProgressBar progressBar,
      ConstraintLayout root, ArabicTextView tvLblHour,
      ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.progressBar = progressBar;
    this.root = root;
    this.tvLblHour = tvLblHour;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemScreenTimeMostUsedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and added afterwards, so bind receives the layout root;
   * passing true requires a non-null parent.
   */
  public static ItemScreenTimeMostUsedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_time_most_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order ivImage, progressBar, tvLblHour, tvTitle; if ivImage exists but
   * progressBar does not, id still holds R.id.progressBar when the block is left, and the two text
   * views are never looked up.
   */
  public static ItemScreenTimeMostUsedBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvLblHour;
      ArabicTextView tvLblHour = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLblHour == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemScreenTimeMostUsedBinding((ConstraintLayout) rootView, ivImage, progressBar,
          root, tvLblHour, tvTitle);
    }
    // Resolves the id to its resource name so the message names the view, for example ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
