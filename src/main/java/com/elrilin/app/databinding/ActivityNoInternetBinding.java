/*
 * Holds typed references to the image, texts and retry control of the activity_no_internet layout.
 * inflate builds the layout and passes its root to bind; bind can also be called on an existing
 * tree. bind finds each of the four children in turn, and if one is missing it throws a
 * NullPointerException naming that view's resource name instead of returning a partly filled
 * binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ActivityNoInternetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInternet;

  @NonNull
  public final ArabicTextView noInternetTxt;

  /**
   * The retry control is a text view, not a Button, so callers attach click handling to it
   * directly.
   */
  @NonNull
  public final ArabicTextView retryBtn;

  @NonNull
  public final ArabicTextView txtDecrTxt;

  public ActivityNoInternetBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView ivInternet, @NonNull final ArabicTextView noInternetTxt,
      @NonNull final ArabicTextView retryBtn, @NonNull final ArabicTextView txtDecrTxt) {
    this.rootView = rootView;
    this.ivInternet = ivInternet;
    this.noInternetTxt = noInternetTxt;
    this.retryBtn = retryBtn;
    this.txtDecrTxt = txtDecrTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoInternetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the explicit addView,
    // which throws if attachToParent is true and parent is null.
    final View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoInternetBinding bind(@NonNull final View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failing view's ID.
    missingId: {
      id = R.id.ivInternet;
      // A view that has this ID but a different type makes the cast throw a ClassCastException
      // rather than take the missing-view path.
      ImageView ivInternet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInternet == null) {
        break missingId;
      }

      id = R.id.no_internet_txt;
      ArabicTextView noInternetTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetTxt == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      ArabicTextView retryBtn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.txt_decr_txt;
      ArabicTextView txtDecrTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDecrTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a RelativeLayout for this
      // cast to hold.
      return new ActivityNoInternetBinding((RelativeLayout) rootView, ivInternet, noInternetTxt,
          retryBtn, txtDecrTxt);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
