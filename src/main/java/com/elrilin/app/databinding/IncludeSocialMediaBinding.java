/*
 * Wraps the include_social_media layout: a ConstraintLayout root holding an arrow image, a media
 * RecyclerView and a title. inflate builds the tree from the layout resource and hands it to bind.
 * bind looks up the three children in order and returns a holder only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing resource ID.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class IncludeSocialMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * The root comes first, then the children in field order. bind passes the root cast to
   * ConstraintLayout.
   */
  public IncludeSocialMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvMedia, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvMedia = rvMedia;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; addView then attaches the view, so
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.include_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSocialMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The RecyclerView is found here, but its adapter is not set in this class. The caller must
      // attach one before the list shows any items.
      id = R.id.rvMedia;
      RecyclerView rvMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A wrong root type therefore
      // raises ClassCastException only when all three children exist.
      return new IncludeSocialMediaBinding((ConstraintLayout) rootView, ivArrow, rvMedia, tvTitle);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
