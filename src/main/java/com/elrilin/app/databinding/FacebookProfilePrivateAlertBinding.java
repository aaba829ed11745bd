/*
 * Binds the facebook_profile_private_alert layout, whose root must be a ConstraintLayout, to three
 * ArabicTextView fields. inflate builds the tree and passes its root to bind. bind looks up btn,
 * tvDescription and tvTitle in that order. It constructs the holder only when all three are
 * present; otherwise it throws a NullPointerException naming the first absent id.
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

public final class FacebookProfilePrivateAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btn;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvTitle;

  public FacebookProfilePrivateAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btn, @NonNull ArabicTextView tvDescription,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookProfilePrivateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookProfilePrivateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's top view and not parent; attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.facebook_profile_private_alert, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookProfilePrivateAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn;
      // A child that has this id but a different class makes the cast throw ClassCastException
      // rather than being reported as missing.
      ArabicTextView btn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails here.
      return new FacebookProfilePrivateAlertBinding((ConstraintLayout) rootView, btn, tvDescription,
          tvTitle);
    }
    // If only tvTitle is absent, id equals R.id.tvTitle at this point and the message ends in
    // com.elrilin.app:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
