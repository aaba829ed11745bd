/*
 * Binds the activity_uninstall_app layout, giving typed access to its buttons, PinView code entry,
 * cards, inner layouts, scroll container and texts. It also holds nested bindings for the included
 * toolbar and progress view. Callers either inflate the layout through one of the inflate methods
 * or pass an existing root to bind, and both paths end in bind. bind checks each required id under
 * the root in a fixed order and wraps the two includes as it reaches them. It builds the object
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Instances are fixed holders: references are set once in the constructor, so re-inflating the
 * layout requires a new binding.
 */
public final class ActivityUninstallAppBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts whatever view it receives to ConstraintLayout, so another root
   * type fails at that cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnUninstall;

  @NonNull
  public final MaterialCardView cardViewCode;

  @NonNull
  public final ImageView imgSupervision;

  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final ConstraintLayout layoutEnterCode;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutRequest;

  @NonNull
  public final ConstraintLayout layoutTimeSupervision;

  /**
   * Holds the nested ToolbarHeaderBinding built from the view with id layoutToolbar, not the raw
   * view.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  /**
   * Stored exactly as found. Code length, input type and listeners are left to whoever uses the
   * binding.
   */
  @NonNull
  public final PinView otpView;

  /**
   * Holds the nested CustomProgressViewBinding built from the view with id progress_view, whose
   * name differs from this field.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ArabicTextView tvError;

  @NonNull
  public final ArabicTextView txtAreYouSure;

  @NonNull
  public final ArabicTextView txtCodeDescription;

  @NonNull
  public final ArabicTextView txtDataLost;

  @NonNull
  public final ArabicTextView txtEnterCode;

  public ActivityUninstallAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatButton btnUninstall, @NonNull MaterialCardView cardViewCode,
      @NonNull ImageView imgSupervision, @NonNull MaterialCardView layoutCard,
      @NonNull ConstraintLayout layoutEnterCode, @NonNull ConstraintLayout layoutImage,
      @NonNull ConstraintLayout layoutRequest,
      @NonNull ConstraintLayout layoutTimeSupervision, @NonNull ToolbarHeaderBinding layoutToolbar,
      @NonNull PinView otpView, @NonNull CustomProgressViewBinding progressView,
      @NonNull NestedScrollView scrollView, @NonNull ArabicTextView tvError,
      @NonNull ArabicTextView txtAreYouSure, @NonNull ArabicTextView txtCodeDescription,
      @NonNull ArabicTextView txtDataLost, @NonNull ArabicTextView txtEnterCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnUninstall = btnUninstall;
    this.cardViewCode = cardViewCode;
    this.imgSupervision = imgSupervision;
    this.layoutCard = layoutCard;
    this.layoutEnterCode = layoutEnterCode;
    this.layoutImage = layoutImage;
    this.layoutRequest = layoutRequest;
    this.layoutTimeSupervision = layoutTimeSupervision;
    this.layoutToolbar = layoutToolbar;
    this.otpView = otpView;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.tvError = tvError;
    this.txtAreYouSure = txtAreYouSure;
    this.txtCodeDescription = txtCodeDescription;
    this.txtDataLost = txtDataLost;
    this.txtEnterCode = txtEnterCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUninstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params have nothing to resolve against and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUninstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent then only supplies layout params,
    // and bind is handed the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_uninstall_app, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUninstallAppBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by its resource name.
    int id;
    // The labeled block funnels every failed lookup to one shared throw after it, while success
    // returns from inside.
    missingId: {
      // The order of checks picks the reported id. With btnContinue and txtEnterCode both absent,
      // the break at btnContinue fires and txtEnterCode is never examined.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnUninstall;
      AppCompatButton btnUninstall = ViewBindings.findChildViewById(rootView, id);
      if (btnUninstall == null) {
        break missingId;
      }

      id = R.id.cardViewCode;
      MaterialCardView cardViewCode = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode == null) {
        break missingId;
      }

      id = R.id.imgSupervision;
      ImageView imgSupervision = ViewBindings.findChildViewById(rootView, id);
      if (imgSupervision == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      MaterialCardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutEnterCode;
      ConstraintLayout layoutEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterCode == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutRequest;
      ConstraintLayout layoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequest == null) {
        break missingId;
      }

      id = R.id.layoutTimeSupervision;
      ConstraintLayout layoutTimeSupervision = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSupervision == null) {
        break missingId;
      }

      // Fetched as a plain View because the field stores the nested binding, not a widget type.
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so anything ToolbarHeaderBinding.bind throws passes
      // straight out of this method without the missing-id message.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.otpView;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The id is progress_view while the field is progressView, so a rename on either side must
      // update this line.
      id = R.id.progress_view;
      View progress_view = ViewBindings.findChildViewById(rootView, id);
      if (progress_view == null) {
        break missingId;
      }
      // As with the toolbar, an exception from CustomProgressViewBinding.bind escapes directly
      // rather than through the shared error path.
      CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(progress_view);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvError;
      ArabicTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.txtAreYouSure;
      ArabicTextView txtAreYouSure = ViewBindings.findChildViewById(rootView, id);
      if (txtAreYouSure == null) {
        break missingId;
      }

      id = R.id.txtCodeDescription;
      ArabicTextView txtCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCodeDescription == null) {
        break missingId;
      }

      id = R.id.txtDataLost;
      ArabicTextView txtDataLost = ViewBindings.findChildViewById(rootView, id);
      if (txtDataLost == null) {
        break missingId;
      }

      id = R.id.txtEnterCode;
      ArabicTextView txtEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterCode == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast comes last, so a root that is not a
      // ConstraintLayout throws ClassCastException only after every child id was found.
      return new ActivityUninstallAppBinding((ConstraintLayout) rootView, btnCancel, btnContinue,
          btnUninstall, cardViewCode, imgSupervision, layoutCard, layoutEnterCode, layoutImage,
          layoutRequest, layoutTimeSupervision, binding_layoutToolbar, otpView, progressView,
          scrollView, tvError, txtAreYouSure, txtCodeDescription, txtDataLost, txtEnterCode);
    }
    // Reached only by break, with id holding the failed lookup. The message gives the full
    // resource name, for example "com.elrilin.app:id/otpView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
