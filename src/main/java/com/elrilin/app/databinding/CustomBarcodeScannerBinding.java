/*
 * Binds a scanner layout whose BarcodeView and ViewfinderView are inflated straight into a parent
 * that the caller supplies. Unlike the other bindings here, the parent itself becomes the root,
 * and there is no inflate overload without one.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.elrilin.app.R;

public final class CustomBarcodeScannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  public CustomBarcodeScannerBinding(@NonNull View rootView,
      @NonNull BarcodeView zxingBarcodeSurface, @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand despite @NonNull, since the annotation alone does not stop a null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the ids are searched
    // under parent rather than under a new root.
    inflater.inflate(R.layout.custom_barcode_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = (BarcodeView) ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = (ViewfinderView) ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so a parent of any type is accepted.
      return new CustomBarcodeScannerBinding(rootView, zxingBarcodeSurface, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
