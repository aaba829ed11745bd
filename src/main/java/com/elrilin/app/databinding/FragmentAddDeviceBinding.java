/*
 * Turns the fragment_add_device layout into one object that holds typed references to 19 of its
 * views, following the same inflate, bind, constructor path. bind looks up each required id once
 * under the given root and stops at the first absent one; otherwise it stores all results in final
 * fields. The views with ids progress_view and toolbar are wrapped in nested bindings rather than
 * kept as raw views.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Fields are public, final and set only by the constructor, so a holder obtained through bind or
 * inflate has every field non-null.
 */
public final class FragmentAddDeviceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnConnectDevice;

  public final ArabicTextView btnDeleteChildProfile;

  /**
   * Found under id imageView3 and typed ImageView, so any ImageView subclass at that id passes the
   * cast in bind.
   */
  public final ImageView imageView3;

  public final ImageView ivAlert;

  public final ImageView ivQrcode;

  public final ConstraintLayout layoutWarning;

  public final CustomProgressViewBinding progressView;

  public final ScrollView scrollView;

  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvMethod1;

  public final ArabicTextView tvMethod1Button;

  public final ArabicTextView tvMethod1Desc;

  public final ArabicTextView tvMethod2;

  public final ArabicTextView tvMethod2Desc;

  public final ArabicTextView tvMethod3;

  public final ArabicTextView tvMethod3Desc;

  public final TextView tvQrCode;

  public final ArabicTextView tvScanQR;

  public final ArabicTextView tvTitle;

  /**
   * Plain assignment with no checks; the argument order must match the call at the end of bind,
   * since most parameters are ArabicTextView and a swapped pair would still compile.
   */
  public FragmentAddDeviceBinding(ConstraintLayout rootView,
      ArabicTextView btnConnectDevice, ArabicTextView btnDeleteChildProfile,
      ImageView imageView3, ImageView ivAlert, ImageView ivQrcode,
      ConstraintLayout layoutWarning, CustomProgressViewBinding progressView,
      ScrollView scrollView, ToolbarHeaderBinding toolbar,
      ArabicTextView tvMethod1, ArabicTextView tvMethod1Button,
      ArabicTextView tvMethod1Desc, ArabicTextView tvMethod2,
      ArabicTextView tvMethod2Desc, ArabicTextView tvMethod3,
      ArabicTextView tvMethod3Desc, TextView tvQrCode,
      ArabicTextView tvScanQR, ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnConnectDevice = btnConnectDevice;
    this.btnDeleteChildProfile = btnDeleteChildProfile;
    this.imageView3 = imageView3;
    this.ivAlert = ivAlert;
    this.ivQrcode = ivQrcode;
    this.layoutWarning = layoutWarning;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvMethod1 = tvMethod1;
    this.tvMethod1Button = tvMethod1Button;
    this.tvMethod1Desc = tvMethod1Desc;
    this.tvMethod2 = tvMethod2;
    this.tvMethod2Desc = tvMethod2Desc;
    this.tvMethod3 = tvMethod3;
    this.tvMethod3Desc = tvMethod3Desc;
    this.tvQrCode = tvQrCode;
    this.tvScanQR = tvScanQR;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentAddDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the layout's own root, not parent, comes back for
   * bind; parent must be non-null when attachToParent is true, because addView is then called on
   * it.
   */
  public static FragmentAddDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs the root of fragment_add_device: every id is searched for beneath it, and on success it
   * is cast to ConstraintLayout.
   */
  public static FragmentAddDeviceBinding bind(View rootView) {
    // id holds the last view looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // R.id values such as btnConnectDevice are shared with FragmentAddDevice1Binding, and which
      // view is found depends only on the rootView passed in, so a root from another layout fails
      // here only if one of these ids is absent from it.
      id = R.id.btnConnectDevice;
      // Lookups stop at the first null in declaration order; if btnConnectDevice and tvTitle were
      // both absent, the exception would name btnConnectDevice only.
      ArabicTextView btnConnectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDevice == null) {
        break missingId;
      }

      id = R.id.btnDeleteChildProfile;
      ArabicTextView btnDeleteChildProfile = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteChildProfile == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      ConstraintLayout layoutWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      // The resource id is progress_view while the field is progressView; the view stays untyped
      // because it is only handed to CustomProgressViewBinding.bind.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the toolbar view is found and before the text view lookups, as the
      // progress view binding is.
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvMethod1;
      ArabicTextView tvMethod1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMethod1 == null) {
        break missingId;
      }

      id = R.id.tvMethod1Button;
      ArabicTextView tvMethod1Button = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMethod1Button == null) {
        break missingId;
      }

      id = R.id.tvMethod1Desc;
      ArabicTextView tvMethod1Desc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMethod1Desc == null) {
        break missingId;
      }

      id = R.id.tvMethod2;
      ArabicTextView tvMethod2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMethod2 == null) {
        break missingId;
      }

      id = R.id.tvMethod2Desc;
      ArabicTextView tvMethod2Desc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMethod2Desc == null) {
        break missingId;
      }

      id = R.id.tvMethod3;
      ArabicTextView tvMethod3 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMethod3 == null) {
        break missingId;
      }

      id = R.id.tvMethod3Desc;
      ArabicTextView tvMethod3Desc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMethod3Desc == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      // Typed TextView, unlike the ArabicTextView lookups around it, to match the tvQrCode field.
      TextView tvQrCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQrCode == null) {
        break missingId;
      }

      id = R.id.tvScanQR;
      ArabicTextView tvScanQR = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanQR == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 19 lookups returned non-null; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAddDeviceBinding((ConstraintLayout) rootView, btnConnectDevice,
          btnDeleteChildProfile, imageView3, ivAlert, ivQrcode, layoutWarning, binding_progressView,
          scrollView, binding_toolbar, tvMethod1, tvMethod1Button, tvMethod1Desc, tvMethod2,
          tvMethod2Desc, tvMethod3, tvMethod3Desc, tvQrCode, tvScanQR, tvTitle);
    }
    // id still holds the failed lookup's value, which getResourceName expands to a full name such
    // as com.elrilin.app:id/tvMethod2.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the name keeps a missing view from surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
