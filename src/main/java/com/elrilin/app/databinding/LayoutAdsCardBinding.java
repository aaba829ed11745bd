/*
 * Wraps the ad card layout, either inflating layout_ads_card or taking an existing view, and
 * exposes the root plus three text views as final fields. Both inflate overloads end in bind, so
 * every path runs the same id lookups. bind returns a binding only when all three text views are
 * found, and throws otherwise.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class LayoutAdsCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardAds;

  @NonNull
  public final TextView tvAdBadge;

  @NonNull
  public final TextView tvAdsSubtitle;

  @NonNull
  public final TextView tvAdsTitle;

  public LayoutAdsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardAds, @NonNull TextView tvAdBadge,
      @NonNull TextView tvAdsSubtitle, @NonNull TextView tvAdsTitle) {
    this.rootView = rootView;
    // cardAds is the same object as rootView, because bind passes the root, cast, for both
    // arguments.
    this.cardAds = cardAds;
    this.tvAdBadge = tvAdBadge;
    this.tvAdsSubtitle = tvAdsSubtitle;
    this.tvAdsTitle = tvAdsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are dropped until a caller adds it somewhere with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Passing false keeps the inflater from
    // attaching, so addView below is the single place the view joins the parent.
    View root = inflater.inflate(R.layout.layout_ads_card, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    missingId: {
      // The root itself serves as the card. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup runs.
      ConstraintLayout cardAds = (ConstraintLayout) rootView;

      // Lookups run badge, subtitle, title. For example, with tvAdBadge present and the other two
      // absent, the block exits at tvAdsSubtitle, so only that view is named.
      id = R.id.tvAdBadge;
      TextView tvAdBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdBadge == null) {
        break missingId;
      }

      id = R.id.tvAdsSubtitle;
      TextView tvAdsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdsSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAdsTitle;
      TextView tvAdsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdsTitle == null) {
        break missingId;
      }

      return new LayoutAdsCardBinding((ConstraintLayout) rootView, cardAds, tvAdBadge,
          tvAdsSubtitle, tvAdsTitle);
    }
    // getResourceName turns the saved int id back into its full resource name, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
