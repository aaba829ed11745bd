/*
 * Gives typed access to the activity_custom_scanner layout: a DecoratedBarcodeView, the flFlash,
 * ivBrightness, ivFlashDot and llBottomContainer views, and an included toolbar. inflate produces
 * the root and hands it to bind. bind resolves the six children by ID, wraps the toolbar in
 * ToolbarHeaderBinding and constructs the instance. A missing child ends in a NullPointerException
 * naming its resource.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.elrilin.app.R;

public final class ActivityCustomScannerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFlash;

  @NonNull
  public final ImageView ivBrightness;

  /**
   * Typed only as View, and bind does no cast for it, so any view class with the ivFlashDot ID
   * satisfies the lookup.
   */
  @NonNull
  public final View ivFlashDot;

  @NonNull
  public final LinearLayout llBottomContainer;

  /**
   * Nested binding built in bind from the root of the include whose ID is toolbarHeader.
   */
  @NonNull
  public final ToolbarHeaderBinding toolbarHeader;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  public ActivityCustomScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFlash, @NonNull ImageView ivBrightness, @NonNull View ivFlashDot,
      @NonNull LinearLayout llBottomContainer, @NonNull ToolbarHeaderBinding toolbarHeader,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.flFlash = flFlash;
    this.ivBrightness = ivBrightness;
    this.ivFlashDot = ivFlashDot;
    this.llBottomContainer = llBottomContainer;
    this.toolbarHeader = toolbarHeader;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the layout root, not parent, comes back for bind; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomScannerBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // The lookup order flFlash, ivBrightness, ivFlashDot, llBottomContainer, toolbarHeader,
    // zxingBarcodeScanner decides which ID is reported when more than one is absent.
    missingId: {
      id = R.id.flFlash;
      FrameLayout flFlash = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flFlash == null) {
        break missingId;
      }

      id = R.id.ivBrightness;
      ImageView ivBrightness = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBrightness == null) {
        break missingId;
      }

      id = R.id.ivFlashDot;
      View ivFlashDot = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashDot == null) {
        break missingId;
      }

      id = R.id.llBottomContainer;
      LinearLayout llBottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      View toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbarHeader = ToolbarHeaderBinding.bind(toolbarHeader);

      id = R.id.zxingBarcodeScanner;
      DecoratedBarcodeView zxingBarcodeScanner = (DecoratedBarcodeView) ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout, so any other root type throws ClassCastException
      // even after every lookup has passed.
      return new ActivityCustomScannerBinding((RelativeLayout) rootView, flFlash, ivBrightness,
          ivFlashDot, llBottomContainer, binding_toolbarHeader, zxingBarcodeScanner);
    }
    // id still holds the lookup that broke out of the block, so its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
