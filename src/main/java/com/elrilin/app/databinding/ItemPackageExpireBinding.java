/*
 * Binds the item_package_expire layout: a ConstraintLayout root, a nested ConstraintLayout, a
 * ProgressBar and four ArabicTextView children. bind looks the children up by id in a fixed order
 * and throws with the first missing id's resource name. It reuses the root itself as topLayout
 * rather than searching for it. inflate creates the tree, optionally attaches it to a parent and
 * then binds it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemPackageExpireBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rLMembership;

  @NonNull
  public final ProgressBar seekBarMembership;

  /**
   * When built by bind this is the same object as rootView, assigned without any lookup, so it is
   * never reported missing.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ArabicTextView tvDaysRemaining;

  @NonNull
  public final ArabicTextView tvMembership;

  @NonNull
  public final ArabicTextView tvUpdateNow;

  @NonNull
  public final ArabicTextView tvUpdateNowExpired;

  /**
   * Stores references unchanged. bind passes the root for both rootView and topLayout, but direct
   * callers are not held to that.
   */
  public ItemPackageExpireBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rLMembership, @NonNull ProgressBar seekBarMembership,
      @NonNull ConstraintLayout topLayout, @NonNull ArabicTextView tvDaysRemaining,
      @NonNull ArabicTextView tvMembership, @NonNull ArabicTextView tvUpdateNow,
      @NonNull ArabicTextView tvUpdateNowExpired) {
    this.rootView = rootView;
    this.rLMembership = rLMembership;
    this.seekBarMembership = seekBarMembership;
    this.topLayout = topLayout;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvMembership = tvMembership;
    this.tvUpdateNow = tvUpdateNow;
    this.tvUpdateNowExpired = tvUpdateNowExpired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. Attachment happens in the next step and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_package_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageExpireBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still naming the view being looked up. Only
    // rLMembership, seekBarMembership and the four text views are checked.
    missingId: {
      id = R.id.rLMembership;
      ConstraintLayout rLMembership = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLMembership == null) {
        break missingId;
      }

      id = R.id.seekBarMembership;
      // The casts assume the layout declares these ids with these types. A mismatch throws
      // ClassCastException rather than breaking.
      ProgressBar seekBarMembership = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarMembership == null) {
        break missingId;
      }

      // The root view itself is the topLayout.
      ConstraintLayout topLayout = (ConstraintLayout) rootView;

      id = R.id.tvDaysRemaining;
      ArabicTextView tvDaysRemaining = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemaining == null) {
        break missingId;
      }

      id = R.id.tvMembership;
      ArabicTextView tvMembership = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMembership == null) {
        break missingId;
      }

      id = R.id.tvUpdateNow;
      ArabicTextView tvUpdateNow = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      id = R.id.tvUpdateNowExpired;
      ArabicTextView tvUpdateNowExpired =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNowExpired == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here and earlier for topLayout. A root of another
      // type therefore fails at the earlier cast, unless a lookup before it has already broken
      // out.
      return new ItemPackageExpireBinding((ConstraintLayout) rootView, rLMembership,
          seekBarMembership, topLayout, tvDaysRemaining, tvMembership, tvUpdateNow,
          tvUpdateNowExpired);
    }
    // Reached only through a break; the id's full resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
