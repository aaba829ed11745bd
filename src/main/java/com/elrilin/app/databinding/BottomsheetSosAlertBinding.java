/*
 * Binds the SOS-alert bottom sheet layout, whose root is a RelativeLayout, into final fields
 * reachable from one object. The inflate overloads hand the layout root to bind, which finds each
 * required child by id in a fixed order, casts it and builds the binding. The first child not
 * found ends the call with a NullPointerException naming that id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomsheetSosAlertBinding implements ViewBinding {
  /**
   * Same object as rlBottomsheetDeviceControl, because bind fills both from the root view.
   */
  public final RelativeLayout rootView;

  public final AppCompatButton btnContinue;

  public final ImageView imgCrossImg;

  public final RelativeLayout rlBottomsheetDeviceControl;

  public final ImageView soungImg;

  public final ArabicTextView tvDeviceName;

  public final ArabicTextView tvKidTime;

  public final ArabicTextView tvLocation;

  public final ArabicTextView tvName;

  public final ArabicTextView tvSOS;

  /**
   * Stores the views as given with no checks; bind is the path that ensures each one is non-null.
   */
  public BottomsheetSosAlertBinding(RelativeLayout rootView,
      AppCompatButton btnContinue, ImageView imgCrossImg,
      RelativeLayout rlBottomsheetDeviceControl, ImageView soungImg,
      ArabicTextView tvDeviceName, ArabicTextView tvKidTime,
      ArabicTextView tvLocation, ArabicTextView tvName,
      ArabicTextView tvSOS) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.imgCrossImg = imgCrossImg;
    this.rlBottomsheetDeviceControl = rlBottomsheetDeviceControl;
    this.soungImg = soungImg;
    this.tvDeviceName = tvDeviceName;
    this.tvKidTime = tvKidTime;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvSOS = tvSOS;
  }

  /**
   * Returns RelativeLayout rather than View, so callers need no cast to use the root as a layout.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BottomsheetSosAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomsheetSosAlertBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheet_sos_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if img_crossImg is absent, btnContinue is found first, then id becomes
   * R.id.img_crossImg and the break leads to a message ending in a name of the form
   * package:id/img_crossImg.
   */
  public static BottomsheetSosAlertBinding bind(View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.img_crossImg;
      ImageView imgCrossImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCrossImg == null) {
        break missingId;
      }

      // Taken from the root rather than searched, so it needs no id or null check; a root that is
      // not a RelativeLayout fails this cast with a ClassCastException.
      RelativeLayout rlBottomsheetDeviceControl = (RelativeLayout) rootView;

      id = R.id.soung_img;
      ImageView soungImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soungImg == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      ArabicTextView tvDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvKidTime;
      ArabicTextView tvKidTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKidTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      ArabicTextView tvLocation = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      ArabicTextView tvName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSOS;
      ArabicTextView tvSOS = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSOS == null) {
        break missingId;
      }

      // Reached only when all eight searched children were found.
      return new BottomsheetSosAlertBinding((RelativeLayout) rootView, btnContinue, imgCrossImg,
          rlBottomsheetDeviceControl, soungImg, tvDeviceName, tvKidTime, tvLocation, tvName, tvSOS);
    }
    // id names the failed lookup because each step sets it just before searching; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
