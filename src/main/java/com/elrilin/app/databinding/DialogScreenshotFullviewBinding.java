/*
 * Gives typed access to the dialog_screenshot_fullview layout, which has a ConstraintLayout root,
 * two ImageViews and one LinearLayout. Both inflate overloads end in bind. bind finds the three
 * children by ID and throws a NullPointerException naming the first one it cannot find, so a
 * caller gets either every view or none.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class DialogScreenshotFullviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivCancel;

  public final ImageView ivScreenshot;

  public final LinearLayout lLMainCrossIcon;

  public DialogScreenshotFullviewBinding(ConstraintLayout rootView,
      ImageView ivCancel, ImageView ivScreenshot,
      LinearLayout lLMainCrossIcon) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivScreenshot = ivScreenshot;
    this.lLMainCrossIcon = lLMainCrossIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogScreenshotFullviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogScreenshotFullviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here. Attaching happens only in the next step,
    // and that step throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_screenshot_fullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked as ivCancel, ivScreenshot, then lLMainCrossIcon. That order decides
   * which ID is reported when more than one is absent.
   */
  public static DialogScreenshotFullviewBinding bind(View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      ImageView ivScreenshot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.lLMainCrossIcon;
      LinearLayout lLMainCrossIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLMainCrossIcon == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DialogScreenshotFullviewBinding((ConstraintLayout) rootView, ivCancel, ivScreenshot,
          lLMainCrossIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
