/*
 * Gives typed access to the views of the fragment_splash layout: a main container, three text
 * views and an included progress view. inflate builds the tree and passes its root to bind, which
 * finds each required view in order and throws NullPointerException naming the first absent id.
 * getRoot returns the RelativeLayout at the top of the tree.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Cast from the View passed to bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lLMainLayout;

  /**
   * Binding of the layout included under progress_view, built by CustomProgressViewBinding.bind.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ArabicTextView tvAppVersion;

  @NonNull
  public final ArabicTextView tvDescription;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Stores references only; existence checks happen solely in bind.
   */
  public FragmentSplashBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lLMainLayout,
      @NonNull CustomProgressViewBinding progressView, @NonNull ArabicTextView tvAppVersion,
      @NonNull ArabicTextView tvDescription, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.lLMainLayout = lLMainLayout;
    this.progressView = progressView;
    this.tvAppVersion = tvAppVersion;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the result is the inflated root, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and each sets id first. If every view but tvTitle is found, the
    // block exits with id equal to R.id.tvTitle.
    missingId: {
      id = R.id.lLMainLayout;
      LinearLayout lLMainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLMainLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Delegates to the included layout's binding, which can itself throw for its own missing
      // children.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.tvAppVersion;
      ArabicTextView tvAppVersion = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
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

      return new FragmentSplashBinding((RelativeLayout) rootView, lLMainLayout, binding_progressView,
          tvAppVersion, tvDescription, tvTitle);
    }
    // Reached only after a break; the resource name of the missing id is placed in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
