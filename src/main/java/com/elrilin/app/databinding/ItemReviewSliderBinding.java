/*
 * Gives typed access to the views of the item_review_slider layout, rooted in a LinearLayout.
 * inflate loads the layout and passes the root to bind. bind finds a SimpleRatingBar, a
 * CircleImageView and two TextViews by ID, casts the root and builds the binding, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.elrilin.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemReviewSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A SimpleRatingBar from a third-party library; bind's cast requires the layout to declare this
   * class or a subclass under this ID.
   */
  @NonNull
  public final SimpleRatingBar idRating;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserReview;

  public ItemReviewSliderBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRatingBar idRating, @NonNull CircleImageView imageView,
      @NonNull TextView tvUserName, @NonNull TextView tvUserReview) {
    this.rootView = rootView;
    this.idRating = idRating;
    this.imageView = imageView;
    this.tvUserName = tvUserName;
    this.tvUserReview = tvUserReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; inflating unattached makes the returned
   * view the LinearLayout root that bind casts.
   */
  @NonNull
  public static ItemReviewSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_review_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewSliderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress, so a break carries the failing ID to the error code.
    missingId: {
      id = R.id.idRating;
      SimpleRatingBar idRating = (SimpleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (idRating == null) {
        break missingId;
      }

      id = R.id.imageView;
      CircleImageView imageView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserReview;
      TextView tvUserReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserReview == null) {
        break missingId;
      }

      // Reached only when all four children exist; a root other than a LinearLayout throws
      // ClassCastException here.
      return new ItemReviewSliderBinding((LinearLayout) rootView, idRating, imageView, tvUserName,
          tvUserReview);
    }
    // If only tvUserReview is missing, three checks pass, the fourth breaks, and the message ends
    // in id/tvUserReview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
