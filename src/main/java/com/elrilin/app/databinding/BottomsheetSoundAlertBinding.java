/*
 * Binds the sound-alert bottom sheet layout, whose root is a RelativeLayout, into final fields so
 * callers get every child view from one object. Each inflate overload inflates the layout and
 * passes its root to bind. bind searches for ten children by id in a fixed order, casts each one,
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * that carries the resource name of the first missing id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomsheetSoundAlertBinding implements ViewBinding {
  /**
   * Same object as rlBottomsheetDeviceControl; bind fills both from the root view.
   */
  public final RelativeLayout rootView;

  public final ProgressBar circularProgressbar;

  public final ImageView greenImg;

  public final ImageView image;

  public final ImageView ivClose;

  public final ArabicTextView kidDeviceStatusTxt;

  public final RelativeLayout llySound;

  public final RelativeLayout rlBottomsheetDeviceControl;

  public final ArabicTextView soundTxt;

  public final ImageView soungImg;

  public final ArabicTextView tv;

  public final ArabicTextView tvTitle;

  /**
   * Assigns the views without checks; bind guarantees each one is non-null before it gets here.
   */
  public BottomsheetSoundAlertBinding(RelativeLayout rootView,
      ProgressBar circularProgressbar, ImageView greenImg,
      ImageView image, ImageView ivClose,
      ArabicTextView kidDeviceStatusTxt, RelativeLayout llySound,
      RelativeLayout rlBottomsheetDeviceControl, ArabicTextView soundTxt,
      ImageView soungImg, ArabicTextView tv, ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.circularProgressbar = circularProgressbar;
    this.greenImg = greenImg;
    this.image = image;
    this.ivClose = ivClose;
    this.kidDeviceStatusTxt = kidDeviceStatusTxt;
    this.llySound = llySound;
    this.rlBottomsheetDeviceControl = rlBottomsheetDeviceControl;
    this.soundTxt = soundTxt;
    this.soungImg = soungImg;
    this.tv = tv;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns RelativeLayout rather than View, so callers can treat the root as a layout without
   * casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BottomsheetSoundAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetSoundAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the view returned is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bottomsheet_sound_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: if lly_sound is missing, the five lookups before it succeed, the sixth sets id to
   * R.id.lly_sound and breaks, and the thrown message ends in a name of the form
   * package:id/lly_sound.
   */
  public static BottomsheetSoundAlertBinding bind(View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      id = R.id.green_img;
      ImageView greenImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (greenImg == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kid_device_status_txt;
      ArabicTextView kidDeviceStatusTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (kidDeviceStatusTxt == null) {
        break missingId;
      }

      id = R.id.lly_sound;
      RelativeLayout llySound = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llySound == null) {
        break missingId;
      }

      // Not searched by id: the root itself is cast, so a root of another class throws a
      // ClassCastException here.
      RelativeLayout rlBottomsheetDeviceControl = (RelativeLayout) rootView;

      id = R.id.sound_txt;
      ArabicTextView soundTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (soundTxt == null) {
        break missingId;
      }

      id = R.id.soung_img;
      ImageView soungImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soungImg == null) {
        break missingId;
      }

      id = R.id.tv;
      ArabicTextView tv = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views.
      return new BottomsheetSoundAlertBinding((RelativeLayout) rootView, circularProgressbar,
          greenImg, image, ivClose, kidDeviceStatusTxt, llySound, rlBottomsheetDeviceControl,
          soundTxt, soungImg, tv, tvTitle);
    }
    // id still holds the id of the failed lookup, since every step assigns it just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
