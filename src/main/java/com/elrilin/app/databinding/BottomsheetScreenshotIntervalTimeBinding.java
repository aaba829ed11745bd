/*
 * Binds the views of the screenshot-interval bottom sheet layout into one object of final fields,
 * so callers reach each child view without doing their own lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id, casts it to its
 * declared type and hands all of them to the constructor. A lookup that returns null stops binding
 * with a NullPointerException naming that view's resource, so an instance exists only when every
 * child was found. Fields are set once in the constructor, and the class keeps no other state.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomsheetScreenshotIntervalTimeBinding implements ViewBinding {
  /**
   * The view handed to bind, which getRoot returns; the root field below holds this same object.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnScreenshotIntervalTimeSave;

  public final EditText etManualTime;

  public final ConstraintLayout headerParent;

  public final ImageView ivClose;

  public final RelativeLayout rLDialogTitle;

  public final LinearLayout rLSelectInterval;

  public final RadioButton radio1;

  public final RadioButton radio10;

  public final RadioButton radio15;

  public final RadioButton radio1Unlimited;

  public final RadioButton radio2;

  public final RadioButton radio5;

  public final RadioGroup radioGroup;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView are
   * one ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final Spinner spinnerMinHour;

  public final ArabicTextView tvEnterTheTimeManually;

  public final ArabicTextView tvSelectIntervalForScreenshot;

  public final ArabicTextView tvSelectIntervalForScreenshotDescription;

  public final ArabicTextView tvTitle;

  /**
   * Stores the views as given with no checks; it is bind that ensures none of them is null before
   * calling this.
   */
  public BottomsheetScreenshotIntervalTimeBinding(ConstraintLayout rootView,
      ArabicTextView btnScreenshotIntervalTimeSave, EditText etManualTime,
      ConstraintLayout headerParent, ImageView ivClose,
      RelativeLayout rLDialogTitle, LinearLayout rLSelectInterval,
      RadioButton radio1, RadioButton radio10, RadioButton radio15,
      RadioButton radio1Unlimited, RadioButton radio2, RadioButton radio5,
      RadioGroup radioGroup, ConstraintLayout root,
      Spinner spinnerMinHour, ArabicTextView tvEnterTheTimeManually,
      ArabicTextView tvSelectIntervalForScreenshot,
      ArabicTextView tvSelectIntervalForScreenshotDescription,
      ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnScreenshotIntervalTimeSave = btnScreenshotIntervalTimeSave;
    this.etManualTime = etManualTime;
    this.headerParent = headerParent;
    this.ivClose = ivClose;
    this.rLDialogTitle = rLDialogTitle;
    this.rLSelectInterval = rLSelectInterval;
    this.radio1 = radio1;
    this.radio10 = radio10;
    this.radio15 = radio15;
    this.radio1Unlimited = radio1Unlimited;
    this.radio2 = radio2;
    this.radio5 = radio5;
    this.radioGroup = radioGroup;
    this.root = root;
    this.spinnerMinHour = spinnerMinHour;
    this.tvEnterTheTimeManually = tvEnterTheTimeManually;
    this.tvSelectIntervalForScreenshot = tvSelectIntervalForScreenshot;
    this.tvSelectIntervalForScreenshotDescription = tvSelectIntervalForScreenshotDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Declares ConstraintLayout rather than View, so callers can use layout methods on the root
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must add it to a view tree itself.
   */
  public static BottomsheetScreenshotIntervalTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is then called on it.
   */
  public static BottomsheetScreenshotIntervalTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: with true, LayoutInflater would return the parent rather than
    // the layout's own root, and bind would then search and cast the wrong view. A given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.bottomsheet_screenshot_interval_time, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the returned view as the layout root while still
      // honoring the caller's request.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing child ends binding. A found view of another
   * class fails its cast with a ClassCastException instead of the NullPointerException below, and
   * so does a root that is not a ConstraintLayout.
   */
  public static BottomsheetScreenshotIntervalTimeBinding bind(View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnScreenshotIntervalTimeSave;
      ArabicTextView btnScreenshotIntervalTimeSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnScreenshotIntervalTimeSave == null) {
        break missingId;
      }

      // Worked case: if the layout lacks etManualTime, the lookup above succeeds, this step sets
      // id to R.id.etManualTime and breaks, and the message ends in a name of the form
      // package:id/etManualTime.
      id = R.id.etManualTime;
      EditText etManualTime = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etManualTime == null) {
        break missingId;
      }

      id = R.id.headerParent;
      ConstraintLayout headerParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rLDialogTitle;
      RelativeLayout rLDialogTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLDialogTitle == null) {
        break missingId;
      }

      id = R.id.rLSelectInterval;
      LinearLayout rLSelectInterval = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLSelectInterval == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio10;
      RadioButton radio10 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio10 == null) {
        break missingId;
      }

      id = R.id.radio15;
      RadioButton radio15 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio15 == null) {
        break missingId;
      }

      id = R.id.radio1Unlimited;
      RadioButton radio1Unlimited = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio1Unlimited == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio5;
      RadioButton radio5 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so this step sets no id and needs no null check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spinnerMinHour;
      Spinner spinnerMinHour = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerMinHour == null) {
        break missingId;
      }

      id = R.id.tvEnterTheTimeManually;
      ArabicTextView tvEnterTheTimeManually = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnterTheTimeManually == null) {
        break missingId;
      }

      id = R.id.tvSelectIntervalForScreenshot;
      ArabicTextView tvSelectIntervalForScreenshot = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIntervalForScreenshot == null) {
        break missingId;
      }

      id = R.id.tvSelectIntervalForScreenshotDescription;
      ArabicTextView tvSelectIntervalForScreenshotDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectIntervalForScreenshotDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every one of the eighteen lookups above returned a view, so no field of
      // the new binding is null.
      return new BottomsheetScreenshotIntervalTimeBinding((ConstraintLayout) rootView,
          btnScreenshotIntervalTimeSave, etManualTime, headerParent, ivClose, rLDialogTitle,
          rLSelectInterval, radio1, radio10, radio15, radio1Unlimited, radio2, radio5, radioGroup,
          root, spinnerMinHour, tvEnterTheTimeManually, tvSelectIntervalForScreenshot,
          tvSelectIntervalForScreenshotDescription, tvTitle);
    }
    // id still holds the failed lookup's id because each step assigns it just before searching;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
