/*
 * Wraps one inflated copy of the download-app layout and exposes each of its required child views
 * as a final field, so callers can reach them without repeated findViewById lookups. Callers
 * either call inflate, which inflates the layout resource and passes its root to bind, or call
 * bind directly on a hierarchy already inflated from that layout. bind resolves 26 children in a
 * fixed order and wraps the two included sub-layouts in their own binding classes. It then either
 * builds the binding or throws an exception naming the first id it could not find. Once built, the
 * object holds only these final references and none of them changes.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Implements ViewBinding so that generic code can reach the hierarchy through getRoot without
 * knowing this layout's concrete class.
 */
public final class ActivityDownloadAppBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it is given to ConstraintLayout, so a layout
   * whose root element is of another type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final MaterialCardView cardDownload;

  @NonNull
  public final MaterialCardView cardFullVersion;

  @NonNull
  public final MaterialCardView cardViewCode;

  @NonNull
  public final ConstraintLayout layoutAndroid;

  @NonNull
  public final ConstraintLayout layoutDownload;

  @NonNull
  public final ConstraintLayout layoutEnterCode;

  @NonNull
  public final ConstraintLayout layoutFullVersion;

  /**
   * Holds not a view but the binding built by ToolbarHeaderBinding.bind over the view with id
   * layoutToolbar, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final PinView otpView;

  /**
   * Also a nested binding, built over the view whose id is progress_view; bind looks up that id,
   * not one spelled like this field.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ArabicTextView tvError;

  @NonNull
  public final ArabicTextView txtAndroid;

  @NonNull
  public final ArabicTextView txtCodeAllow;

  @NonNull
  public final ArabicTextView txtCodeDescription;

  @NonNull
  public final ArabicTextView txtDownloadBest;

  @NonNull
  public final ArabicTextView txtDownloadFullVersion;

  @NonNull
  public final ArabicTextView txtDownloadVersion;

  @NonNull
  public final ArabicTextView txtEnterCode;

  @NonNull
  public final ArabicTextView txtEnterPinCode;

  @NonNull
  public final ArabicTextView txtIos;

  @NonNull
  public final ArabicTextView txtIosComingSoon;

  @NonNull
  public final ArabicTextView txtWindows;

  @NonNull
  public final ArabicTextView txtWindowsComingSoon;

  /**
   * Stores the views as given, without checking them; bind is the path that ensures every argument
   * is non-null, so a caller using this constructor directly must give the same guarantee.
   */
  public ActivityDownloadAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinue,
      @NonNull MaterialCardView cardDownload, @NonNull MaterialCardView cardFullVersion,
      @NonNull MaterialCardView cardViewCode, @NonNull ConstraintLayout layoutAndroid,
      @NonNull ConstraintLayout layoutDownload, @NonNull ConstraintLayout layoutEnterCode,
      @NonNull ConstraintLayout layoutFullVersion, @NonNull ToolbarHeaderBinding layoutToolbar,
      @NonNull PinView otpView, @NonNull CustomProgressViewBinding progressView,
      @NonNull ScrollView scrollView, @NonNull ArabicTextView tvError,
      @NonNull ArabicTextView txtAndroid, @NonNull ArabicTextView txtCodeAllow,
      @NonNull ArabicTextView txtCodeDescription, @NonNull ArabicTextView txtDownloadBest,
      @NonNull ArabicTextView txtDownloadFullVersion, @NonNull ArabicTextView txtDownloadVersion,
      @NonNull ArabicTextView txtEnterCode, @NonNull ArabicTextView txtEnterPinCode,
      @NonNull ArabicTextView txtIos, @NonNull ArabicTextView txtIosComingSoon,
      @NonNull ArabicTextView txtWindows, @NonNull ArabicTextView txtWindowsComingSoon) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.cardDownload = cardDownload;
    this.cardFullVersion = cardFullVersion;
    this.cardViewCode = cardViewCode;
    this.layoutAndroid = layoutAndroid;
    this.layoutDownload = layoutDownload;
    this.layoutEnterCode = layoutEnterCode;
    this.layoutFullVersion = layoutFullVersion;
    this.layoutToolbar = layoutToolbar;
    this.otpView = otpView;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.tvError = tvError;
    this.txtAndroid = txtAndroid;
    this.txtCodeAllow = txtCodeAllow;
    this.txtCodeDescription = txtCodeDescription;
    this.txtDownloadBest = txtDownloadBest;
    this.txtDownloadFullVersion = txtDownloadFullVersion;
    this.txtDownloadVersion = txtDownloadVersion;
    this.txtEnterCode = txtEnterCode;
    this.txtEnterPinCode = txtEnterPinCode;
    this.txtIos = txtIos;
    this.txtIosComingSoon = txtIosComingSoon;
    this.txtWindows = txtWindows;
    this.txtWindowsComingSoon = txtWindowsComingSoon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance on every call, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater would return the parent
    // rather than the inflated root, and bind needs the root; a given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_download_app, parent, false);
    // Attaching is done by hand after inflation; a caller passing true must also pass a non-null
    // parent, because addView on a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both inflate overloads and direct bind
    // calls end in the same lookups and the same failure message.
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadAppBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing ends the block and is reported.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // error code below; control never leaves the block normally, because its last statement
    // returns.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed; a
      // lookup added without first updating id would make the error name the wrong view.
      id = R.id.btnCancel;
      // findChildViewById searches the root's descendants, not the root itself; a found view of
      // another class makes this cast throw ClassCastException instead of the missing-view error.
      AppCompatButton btnCancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardDownload;
      MaterialCardView cardDownload = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = R.id.cardFullVersion;
      MaterialCardView cardFullVersion = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardFullVersion == null) {
        break missingId;
      }

      id = R.id.cardViewCode;
      MaterialCardView cardViewCode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode == null) {
        break missingId;
      }

      id = R.id.layoutAndroid;
      ConstraintLayout layoutAndroid = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAndroid == null) {
        break missingId;
      }

      id = R.id.layoutDownload;
      ConstraintLayout layoutDownload = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layoutEnterCode;
      ConstraintLayout layoutEnterCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterCode == null) {
        break missingId;
      }

      id = R.id.layoutFullVersion;
      ConstraintLayout layoutFullVersion = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFullVersion == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // An included layout is first found as a plain View, because its class is set by the
      // included file, and only then wrapped.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarHeaderBinding.bind always receives a non-null
      // view.
      ToolbarHeaderBinding bindingLayoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.otpView;
      PinView otpView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Follows the toolbar pattern: the found view goes to CustomProgressViewBinding.bind, and
      // the resulting binding, not the view, is passed to the constructor.
      CustomProgressViewBinding bindingProgressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvError;
      ArabicTextView tvError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.txtAndroid;
      ArabicTextView txtAndroid = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAndroid == null) {
        break missingId;
      }

      id = R.id.txtCodeAllow;
      ArabicTextView txtCodeAllow = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCodeAllow == null) {
        break missingId;
      }

      id = R.id.txtCodeDescription;
      ArabicTextView txtCodeDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCodeDescription == null) {
        break missingId;
      }

      id = R.id.txtDownloadBest;
      ArabicTextView txtDownloadBest = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadBest == null) {
        break missingId;
      }

      id = R.id.txtDownloadFullVersion;
      ArabicTextView txtDownloadFullVersion = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadFullVersion == null) {
        break missingId;
      }

      id = R.id.txtDownloadVersion;
      ArabicTextView txtDownloadVersion = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadVersion == null) {
        break missingId;
      }

      id = R.id.txtEnterCode;
      ArabicTextView txtEnterCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnterCode == null) {
        break missingId;
      }

      id = R.id.txtEnterPinCode;
      ArabicTextView txtEnterPinCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnterPinCode == null) {
        break missingId;
      }

      id = R.id.txtIos;
      ArabicTextView txtIos = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIos == null) {
        break missingId;
      }

      id = R.id.txtIosComingSoon;
      ArabicTextView txtIosComingSoon = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIosComingSoon == null) {
        break missingId;
      }

      id = R.id.txtWindows;
      ArabicTextView txtWindows = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWindows == null) {
        break missingId;
      }

      id = R.id.txtWindowsComingSoon;
      ArabicTextView txtWindowsComingSoon = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWindowsComingSoon == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed; the arguments must follow the constructor's
      // parameter order exactly, because many neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityDownloadAppBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          cardDownload, cardFullVersion, cardViewCode, layoutAndroid, layoutDownload, layoutEnterCode,
          layoutFullVersion, bindingLayoutToolbar, otpView, bindingProgressView, scrollView, tvError,
          txtAndroid, txtCodeAllow, txtCodeDescription, txtDownloadBest, txtDownloadFullVersion,
          txtDownloadVersion, txtEnterCode, txtEnterPinCode, txtIos, txtIosComingSoon, txtWindows,
          txtWindowsComingSoon);
    }
    // getResourceName gives the full name, for example "com.elrilin.app:id/otpView", so the
    // message reads "Missing required view with ID: com.elrilin.app:id/otpView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
