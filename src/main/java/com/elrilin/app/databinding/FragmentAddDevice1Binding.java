/*
 * Turns the fragment_add_device_1 layout into one object that holds typed references to 34 of its
 * views, so callers reach them through fields instead of repeated lookups. Control runs from
 * inflate, which builds the view tree from the layout resource, to bind, which searches that tree
 * once for each required id. If an id is absent, bind stops at the first such id and throws;
 * otherwise it passes every result to the constructor, which stores each one in a final field. The
 * views with ids progress_view and toolbar are wrapped in their own binding objects rather than
 * kept as raw views. Nothing changes after construction, so a holder stays tied to the single view
 * tree it was bound to.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Every field is public and final and is set once by the constructor; bind calls the constructor
 * only after each lookup returned non-null, so a holder produced by bind or inflate has no null
 * field.
 */
public final class FragmentAddDevice1Binding implements ViewBinding {
  /**
   * getRoot hands back this same object typed as ConstraintLayout, so callers need no cast.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnConnectDevice;

  public final ArabicTextView btnDeleteChildProfile;

  public final ImageView imageViewEasyPairingOption;

  public final AppCompatImageView imageViewPairCodeArrow;

  public final ImageView imageViewPairViaPc;

  public final AppCompatImageView imageViewPairViaPcArrow;

  public final AppCompatImageView imageViewQrCodeArrow;

  public final ImageView ivAlert;

  public final ImageView ivQrcode;

  public final LinearLayoutCompat lLPairingViaCode;

  public final LinearLayoutCompat lLPairingViaPc;

  public final LinearLayoutCompat lLPairingViaQrCode;

  public final ConstraintLayout layoutWarning;

  /**
   * Holds the nested binding built from the view with id progress_view, not the view itself; note
   * the snake_case id against the camelCase field name.
   */
  public final CustomProgressViewBinding progressView;

  public final RelativeLayout rLPairViaPc;

  public final RelativeLayout rLPairViaQrCode;

  public final RelativeLayout rlPairDeviceViaCode;

  public final ScrollView scrollView;

  /**
   * Same arrangement as progressView: a nested binding built from the view with id toolbar.
   */
  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvEasyPairingOption;

  public final ArabicTextView tvEasyPairingOptionDescription;

  public final ArabicTextView tvPairDeviceViaCode;

  public final ArabicTextView tvPairDeviceViaCodeEffortlessPairing;

  public final ArabicTextView tvPairSeamlesslyViaPCTool;

  public final ArabicTextView tvPairViaCodeDescription;

  public final ArabicTextView tvPairViaPc;

  public final ArabicTextView tvPairViaPcButtonCheckOurGuide;

  public final ArabicTextView tvPairViaPcDescription;

  public final ArabicTextView tvPairViaQrCode;

  public final ArabicTextView tvPairViaQrCodeDescription;

  /**
   * Declared as a plain TextView, unlike the ArabicTextView text fields around it, so bind accepts
   * any TextView found at that id.
   */
  public final TextView tvQrCode;

  public final ArabicTextView tvScanQR;

  public final ArabicTextView tvTitle;

  public final ArabicTextView tvtvPairViaQrCodeQuickAndEasyPairing;

  /**
   * Stores the arguments as given, with no checks; the argument order must match the return
   * statement in bind, since many parameters share a type and a swapped pair would still compile.
   */
  public FragmentAddDevice1Binding(ConstraintLayout rootView,
      ArabicTextView btnConnectDevice, ArabicTextView btnDeleteChildProfile,
      ImageView imageViewEasyPairingOption,
      AppCompatImageView imageViewPairCodeArrow,
      ImageView imageViewPairViaPc,
      AppCompatImageView imageViewPairViaPcArrow,
      AppCompatImageView imageViewQrCodeArrow, ImageView ivAlert,
      ImageView ivQrcode, LinearLayoutCompat lLPairingViaCode,
      LinearLayoutCompat lLPairingViaPc, LinearLayoutCompat lLPairingViaQrCode,
      ConstraintLayout layoutWarning, CustomProgressViewBinding progressView,
      RelativeLayout rLPairViaPc, RelativeLayout rLPairViaQrCode,
      RelativeLayout rlPairDeviceViaCode, ScrollView scrollView,
      ToolbarHeaderBinding toolbar, ArabicTextView tvEasyPairingOption,
      ArabicTextView tvEasyPairingOptionDescription,
      ArabicTextView tvPairDeviceViaCode,
      ArabicTextView tvPairDeviceViaCodeEffortlessPairing,
      ArabicTextView tvPairSeamlesslyViaPCTool,
      ArabicTextView tvPairViaCodeDescription, ArabicTextView tvPairViaPc,
      ArabicTextView tvPairViaPcButtonCheckOurGuide,
      ArabicTextView tvPairViaPcDescription, ArabicTextView tvPairViaQrCode,
      ArabicTextView tvPairViaQrCodeDescription, TextView tvQrCode,
      ArabicTextView tvScanQR, ArabicTextView tvTitle,
      ArabicTextView tvtvPairViaQrCodeQuickAndEasyPairing) {
    this.rootView = rootView;
    this.btnConnectDevice = btnConnectDevice;
    this.btnDeleteChildProfile = btnDeleteChildProfile;
    this.imageViewEasyPairingOption = imageViewEasyPairingOption;
    this.imageViewPairCodeArrow = imageViewPairCodeArrow;
    this.imageViewPairViaPc = imageViewPairViaPc;
    this.imageViewPairViaPcArrow = imageViewPairViaPcArrow;
    this.imageViewQrCodeArrow = imageViewQrCodeArrow;
    this.ivAlert = ivAlert;
    this.ivQrcode = ivQrcode;
    this.lLPairingViaCode = lLPairingViaCode;
    this.lLPairingViaPc = lLPairingViaPc;
    this.lLPairingViaQrCode = lLPairingViaQrCode;
    this.layoutWarning = layoutWarning;
    this.progressView = progressView;
    this.rLPairViaPc = rLPairViaPc;
    this.rLPairViaQrCode = rLPairViaQrCode;
    this.rlPairDeviceViaCode = rlPairDeviceViaCode;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEasyPairingOption = tvEasyPairingOption;
    this.tvEasyPairingOptionDescription = tvEasyPairingOptionDescription;
    this.tvPairDeviceViaCode = tvPairDeviceViaCode;
    this.tvPairDeviceViaCodeEffortlessPairing = tvPairDeviceViaCodeEffortlessPairing;
    this.tvPairSeamlesslyViaPCTool = tvPairSeamlesslyViaPCTool;
    this.tvPairViaCodeDescription = tvPairViaCodeDescription;
    this.tvPairViaPc = tvPairViaPc;
    this.tvPairViaPcButtonCheckOurGuide = tvPairViaPcButtonCheckOurGuide;
    this.tvPairViaPcDescription = tvPairViaPcDescription;
    this.tvPairViaQrCode = tvPairViaQrCode;
    this.tvPairViaQrCodeDescription = tvPairViaQrCodeDescription;
    this.tvQrCode = tvQrCode;
    this.tvScanQR = tvScanQR;
    this.tvTitle = tvTitle;
    this.tvtvPairViaQrCodeQuickAndEasyPairing = tvtvPairViaQrCodeQuickAndEasyPairing;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout; the result is
   * the root that was passed to bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root element's layout parameters are not
   * resolved against any container; the caller places the returned root itself.
   */
  public static FragmentAddDevice1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it; with attachToParent false, parent may be null and only informs inflation.
   */
  public static FragmentAddDevice1Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so inflate returns the layout's own root rather
    // than parent; that root is what bind needs, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_add_device_1, parent, false);
    if (attachToParent) {
      // Attaches before binding, so if bind then throws for a missing view, the root is already a
      // child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_add_device_1 itself: each required id is searched for beneath it
   * and it is cast to ConstraintLayout at the end, so passing another view ends in one of the
   * exceptions below.
   */
  public static FragmentAddDevice1Binding bind(View rootView) {
    // id holds the last view looked up, so a missing one can be reported by name.
    int id;
    // The labeled block ends in a return, so control can leave it only through a break, which
    // skips straight to the error code after it.
    missingId: {
      id = R.id.btnConnectDevice;
      // ViewBindings.findChildViewById searches below rootView for the id; if a view exists there
      // with an unrelated type, the cast throws ClassCastException instead of the missing-view
      // error.
      ArabicTextView btnConnectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order and stop at the first null, so only one missing view is
      // ever reported: if both ivAlert and tvTitle were absent, the message would name ivAlert
      // because its lookup comes earlier.
      if (btnConnectDevice == null) {
        break missingId;
      }

      id = R.id.btnDeleteChildProfile;
      ArabicTextView btnDeleteChildProfile = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteChildProfile == null) {
        break missingId;
      }

      id = R.id.imageViewEasyPairingOption;
      ImageView imageViewEasyPairingOption = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewEasyPairingOption == null) {
        break missingId;
      }

      id = R.id.imageViewPairCodeArrow;
      AppCompatImageView imageViewPairCodeArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPairCodeArrow == null) {
        break missingId;
      }

      id = R.id.imageViewPairViaPc;
      ImageView imageViewPairViaPc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPairViaPc == null) {
        break missingId;
      }

      id = R.id.imageViewPairViaPcArrow;
      AppCompatImageView imageViewPairViaPcArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewPairViaPcArrow == null) {
        break missingId;
      }

      id = R.id.imageViewQrCodeArrow;
      AppCompatImageView imageViewQrCodeArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrCodeArrow == null) {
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

      id = R.id.lLPairingViaCode;
      LinearLayoutCompat lLPairingViaCode = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lLPairingViaCode == null) {
        break missingId;
      }

      id = R.id.lLPairingViaPc;
      LinearLayoutCompat lLPairingViaPc = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lLPairingViaPc == null) {
        break missingId;
      }

      id = R.id.lLPairingViaQrCode;
      LinearLayoutCompat lLPairingViaQrCode = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lLPairingViaQrCode == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      ConstraintLayout layoutWarning = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      // The view is kept untyped here because it is only handed on to the nested binding.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups, so
      // anything it throws ends bind at this point.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rLPairViaPc;
      RelativeLayout rLPairViaPc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLPairViaPc == null) {
        break missingId;
      }

      id = R.id.rLPairViaQrCode;
      RelativeLayout rLPairViaQrCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rLPairViaQrCode == null) {
        break missingId;
      }

      id = R.id.rlPairDeviceViaCode;
      RelativeLayout rlPairDeviceViaCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPairDeviceViaCode == null) {
        break missingId;
      }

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
      // Same pattern as progress_view: the toolbar view is found untyped and wrapped by
      // ToolbarHeaderBinding.bind before the text views are looked up.
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvEasyPairingOption;
      ArabicTextView tvEasyPairingOption = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEasyPairingOption == null) {
        break missingId;
      }

      id = R.id.tvEasyPairingOptionDescription;
      ArabicTextView tvEasyPairingOptionDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEasyPairingOptionDescription == null) {
        break missingId;
      }

      id = R.id.tvPairDeviceViaCode;
      ArabicTextView tvPairDeviceViaCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairDeviceViaCode == null) {
        break missingId;
      }

      id = R.id.tvPairDeviceViaCodeEffortlessPairing;
      ArabicTextView tvPairDeviceViaCodeEffortlessPairing = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairDeviceViaCodeEffortlessPairing == null) {
        break missingId;
      }

      id = R.id.tvPairSeamlesslyViaPCTool;
      ArabicTextView tvPairSeamlesslyViaPCTool = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairSeamlesslyViaPCTool == null) {
        break missingId;
      }

      id = R.id.tvPairViaCodeDescription;
      ArabicTextView tvPairViaCodeDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairViaCodeDescription == null) {
        break missingId;
      }

      id = R.id.tvPairViaPc;
      ArabicTextView tvPairViaPc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairViaPc == null) {
        break missingId;
      }

      id = R.id.tvPairViaPcButtonCheckOurGuide;
      ArabicTextView tvPairViaPcButtonCheckOurGuide = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairViaPcButtonCheckOurGuide == null) {
        break missingId;
      }

      id = R.id.tvPairViaPcDescription;
      ArabicTextView tvPairViaPcDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairViaPcDescription == null) {
        break missingId;
      }

      id = R.id.tvPairViaQrCode;
      ArabicTextView tvPairViaQrCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairViaQrCode == null) {
        break missingId;
      }

      id = R.id.tvPairViaQrCodeDescription;
      ArabicTextView tvPairViaQrCodeDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPairViaQrCodeDescription == null) {
        break missingId;
      }

      id = R.id.tvQrCode;
      // Cast to TextView to match the field type, so a plain TextView or any subclass at tvQrCode
      // passes.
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

      // Last required lookup; only after it succeeds does control reach the constructor call.
      id = R.id.tvtvPairViaQrCodeQuickAndEasyPairing;
      ArabicTextView tvtvPairViaQrCodeQuickAndEasyPairing = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvtvPairViaQrCodeQuickAndEasyPairing == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned non-null; the cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAddDevice1Binding((ConstraintLayout) rootView, btnConnectDevice,
          btnDeleteChildProfile, imageViewEasyPairingOption, imageViewPairCodeArrow,
          imageViewPairViaPc, imageViewPairViaPcArrow, imageViewQrCodeArrow, ivAlert, ivQrcode,
          lLPairingViaCode, lLPairingViaPc, lLPairingViaQrCode, layoutWarning,
          binding_progressView, rLPairViaPc, rLPairViaQrCode, rlPairDeviceViaCode, scrollView,
          binding_toolbar, tvEasyPairingOption, tvEasyPairingOptionDescription,
          tvPairDeviceViaCode, tvPairDeviceViaCodeEffortlessPairing, tvPairSeamlesslyViaPCTool,
          tvPairViaCodeDescription, tvPairViaPc, tvPairViaPcButtonCheckOurGuide,
          tvPairViaPcDescription, tvPairViaQrCode, tvPairViaQrCodeDescription, tvQrCode,
          tvScanQR, tvTitle, tvtvPairViaQrCodeQuickAndEasyPairing);
    }
    // id still holds the value from the lookup that failed, and getResourceName expands it to the
    // full resource name, for example com.elrilin.app:id/tvTitle when tvTitle was the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here with the name makes a layout that lacks a required id fail at bind time,
    // instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
