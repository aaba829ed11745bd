/*
 * Inflates the screenshot text-detection screen layout, or wraps an already inflated one, and
 * exposes its views as typed final fields. Both inflate overloads end in bind. bind looks up
 * twelve child ids in a fixed order and wraps the progress_view and toolbar includes in their own
 * binding objects before calling the constructor. The constructor does no checks, so bind is what
 * makes every field of the instance it returns non-null. A single missing view aborts the whole
 * binding with an exception naming that view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentScreenshotDetectTextBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot. bind casts the view it is given to
   * ConstraintLayout, so binding a root of another class throws ClassCastException rather than the
   * missing-view error.
   */
  public final ConstraintLayout rootView;

  public final ImageView ivAlert;

  public final ImageView ivAppLogo;

  public final ImageView ivDelete;

  public final ImageView ivDownload;

  public final ShapeableImageView ivScreenshotImage;

  public final ConstraintLayout layoutAlert;

  /**
   * A nested binding rather than a view: bind finds the included layout under the progress_view id
   * and passes it to CustomProgressViewBinding.bind.
   */
  public final CustomProgressViewBinding progressView;

  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvAlert;

  public final ArabicTextView tvAppName;

  public final ArabicTextView tvDate;

  public final ArabicTextView tvDesc;

  public FragmentScreenshotDetectTextBinding(ConstraintLayout rootView,
      ImageView ivAlert, ImageView ivAppLogo, ImageView ivDelete,
      ImageView ivDownload, ShapeableImageView ivScreenshotImage,
      ConstraintLayout layoutAlert, CustomProgressViewBinding progressView,
      ToolbarHeaderBinding toolbar, ArabicTextView tvAlert,
      ArabicTextView tvAppName, ArabicTextView tvDate,
      ArabicTextView tvDesc) {
    this.rootView = rootView;
    this.ivAlert = ivAlert;
    this.ivAppLogo = ivAppLogo;
    this.ivDelete = ivDelete;
    this.ivDownload = ivDownload;
    this.ivScreenshotImage = ivScreenshotImage;
    this.layoutAlert = layoutAlert;
    this.progressView = progressView;
    this.toolbar = toolbar;
    this.tvAlert = tvAlert;
    this.tvAppName = tvAppName;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no container supplies layout params for the inflated root and nothing
   * is attached.
   */
  public static FragmentScreenshotDetectTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentScreenshotDetectTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still used to create the root's layout
    // params, but attaching is done by addView below. Inflating with true would return the parent
    // instead of the layout's own root, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.fragment_screenshot_detect_text, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScreenshotDetectTextBinding bind(View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below.
    missingId: {
      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivScreenshotImage;
      ShapeableImageView ivScreenshotImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshotImage == null) {
        break missingId;
      }

      id = R.id.layoutAlert;
      ConstraintLayout layoutAlert = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAlert == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvAlert;
      ArabicTextView tvAlert = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ArabicTextView tvDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ArabicTextView tvDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new FragmentScreenshotDetectTextBinding((ConstraintLayout) rootView, ivAlert, ivAppLogo,
          ivDelete, ivDownload, ivScreenshotImage, layoutAlert, binding_progressView, binding_toolbar,
          tvAlert, tvAppName, tvDate, tvDesc);
    }
    // For example, if ivDelete is absent, id is still R.id.ivDelete. getResourceName gives its
    // package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
