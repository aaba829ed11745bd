package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;
import binding.ViewBindings;

import com.chaos.view.PinView;
import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

/**
 * Lớp binding cho layout activity_pause_supervision.xml
 * Lớp này cung cấp truy cập trực tiếp đến các view trong layout
 */
public final class ActivityPauseSupervisionBinding implements ViewBinding {
  // Container chính của layout
  public final ConstraintLayout root;

  public final AppCompatButton btnContinue;

  public final AppCompatButton btnSave;

  public final MaterialCardView cardViewCode;

  public final ImageView imgSupervision;

  public final ConstraintLayout layoutEnterCode;

  public final ConstraintLayout layoutRequest;

  public final ConstraintLayout layoutSeekBar;

  public final LinearLayout layoutTime;

  public final ConstraintLayout layoutTimeSupervision;

  /**
   * Binding of an included layout, not a View. Reach its views and its root through it.
   */
  public final ToolbarHeaderBinding layoutToolbar;

  public final PinView otpView;

  public final CustomProgressViewBinding progressView;

  public final ScrollView scrollView;

  public final SeekBar seekBarTime;

  public final ArabicTextView tvError;

  public final ArabicTextView txtCodeDescription;

  public final ArabicTextView txtEnterCode;

  public final ArabicTextView txtHourPerMax;

  public final ArabicTextView txtPauseOn;

  public final ArabicTextView txtSelectPause;

  public final ArabicTextView txtSelectedTime;

  public final ArabicTextView txtTimeFive;

  public final ArabicTextView txtTimeFour;

  public final ArabicTextView txtTimeOne;

  public final ArabicTextView txtTimeThree;

  public final ArabicTextView txtTimeTwo;

  public ActivityPauseSupervisionBinding(ConstraintLayout root,
      AppCompatButton btnContinue, AppCompatButton btnSave,
      MaterialCardView cardViewCode, ImageView imgSupervision,
      ConstraintLayout layoutEnterCode, ConstraintLayout layoutRequest,
      ConstraintLayout layoutSeekBar, LinearLayout layoutTime,
      ConstraintLayout layoutTimeSupervision, ToolbarHeaderBinding layoutToolbar,
      PinView otpView, CustomProgressViewBinding progressView,
      ScrollView scrollView, SeekBar seekBarTime, ArabicTextView tvError,
      ArabicTextView txtCodeDescription, ArabicTextView txtEnterCode,
      ArabicTextView txtHourPerMax, ArabicTextView txtPauseOn,
      ArabicTextView txtSelectPause, ArabicTextView txtSelectedTime,
      ArabicTextView txtTimeFive, ArabicTextView txtTimeFour,
      ArabicTextView txtTimeOne, ArabicTextView txtTimeThree,
      ArabicTextView txtTimeTwo) {
    this.root = root;
    this.btnContinue = btnContinue;
    this.btnSave = btnSave;
    this.cardViewCode = cardViewCode;
    this.imgSupervision = imgSupervision;
    this.layoutEnterCode = layoutEnterCode;
    this.layoutRequest = layoutRequest;
    this.layoutSeekBar = layoutSeekBar;
    this.layoutTime = layoutTime;
    this.layoutTimeSupervision = layoutTimeSupervision;
    this.layoutToolbar = layoutToolbar;
    this.otpView = otpView;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.seekBarTime = seekBarTime;
    this.tvError = tvError;
    this.txtCodeDescription = txtCodeDescription;
    this.txtEnterCode = txtEnterCode;
    this.txtHourPerMax = txtHourPerMax;
    this.txtPauseOn = txtPauseOn;
    this.txtSelectPause = txtSelectPause;
    this.txtSelectedTime = txtSelectedTime;
    this.txtTimeFive = txtTimeFive;
    this.txtTimeFour = txtTimeFour;
    this.txtTimeOne = txtTimeOne;
    this.txtTimeThree = txtTimeThree;
    this.txtTimeTwo = txtTimeTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no layout params
   * until it is added to a container.
   */
  public static ActivityPauseSupervisionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPauseSupervisionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching is done
    // separately below, so the return value is always the binding of the inflated root, not of the
    // parent.
    View root = inflater.inflate(R.layout.activity_pause_supervision, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view listed here is required. The first lookup that returns null stops the search, and
   * the exception names only that id, so other missing views go unreported until it is present.
   * The checks run in field order, which fixes which id is named when several are absent.
   */
  public static ActivityPauseSupervisionBinding bind(View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.ViewId.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.ViewId.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.ViewId.cardViewCode;
      MaterialCardView cardViewCode = (MaterialCardView) ViewBindings.findChildViewById(id, rootView);
      if (cardViewCode == null) {
        break missingId;
      }

      id = R.ViewId.imgSupervision;
      ImageView imgSupervision = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imgSupervision == null) {
        break missingId;
      }

      id = R.ViewId.layoutEnterCode;
      ConstraintLayout layoutEnterCode = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutEnterCode == null) {
        break missingId;
      }

      id = R.ViewId.layoutRequest;
      ConstraintLayout layoutRequest = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutRequest == null) {
        break missingId;
      }

      id = R.ViewId.layoutSeekBar;
      ConstraintLayout layoutSeekBar = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutSeekBar == null) {
        break missingId;
      }

      id = R.ViewId.layoutTime;
      LinearLayout layoutTime = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.ViewId.layoutTimeSupervision;
      ConstraintLayout layoutTimeSupervision = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutTimeSupervision == null) {
        break missingId;
      }

      id = R.ViewId.layoutToolbar;
      // Looked up as a plain View because it is an included layout. Its own binding wraps it on
      // the next step.
      View layoutToolbar = ViewBindings.findChildViewById(id, rootView);
      if (layoutToolbar == null) {
        break missingId;
      }
      // This nested bind can throw for a view missing inside the toolbar layout, before the
      // remaining views here are checked.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.ViewId.otpView;
      PinView otpView = (PinView) ViewBindings.findChildViewById(id, rootView);
      if (otpView == null) {
        break missingId;
      }

      // The id is progress_view while the field is progressView. The lookup follows the id, so it
      // must match the XML name.
      id = R.ViewId.progress_view;
      View progressView = ViewBindings.findChildViewById(id, rootView);
      if (progressView == null) {
        break missingId;
      }
      // Like the toolbar, a view missing inside the progress layout makes this bind throw first.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.ViewId.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.ViewId.seekBarTime;
      SeekBar seekBarTime = (SeekBar) ViewBindings.findChildViewById(id, rootView);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.ViewId.tvError;
      ArabicTextView tvError = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (tvError == null) {
        break missingId;
      }

      id = R.ViewId.txtCodeDescription;
      ArabicTextView txtCodeDescription = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtCodeDescription == null) {
        break missingId;
      }

      id = R.ViewId.txtEnterCode;
      ArabicTextView txtEnterCode = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtEnterCode == null) {
        break missingId;
      }

      id = R.ViewId.txtHourPerMax;
      ArabicTextView txtHourPerMax = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtHourPerMax == null) {
        break missingId;
      }

      id = R.ViewId.txtPauseOn;
      ArabicTextView txtPauseOn = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtPauseOn == null) {
        break missingId;
      }

      id = R.ViewId.txtSelectPause;
      ArabicTextView txtSelectPause = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtSelectPause == null) {
        break missingId;
      }

      id = R.ViewId.txtSelectedTime;
      ArabicTextView txtSelectedTime = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.ViewId.txtTimeFive;
      ArabicTextView txtTimeFive = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtTimeFive == null) {
        break missingId;
      }

      id = R.ViewId.txtTimeFour;
      ArabicTextView txtTimeFour = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtTimeFour == null) {
        break missingId;
      }

      id = R.ViewId.txtTimeOne;
      ArabicTextView txtTimeOne = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtTimeOne == null) {
        break missingId;
      }

      id = R.ViewId.txtTimeThree;
      ArabicTextView txtTimeThree = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtTimeThree == null) {
        break missingId;
      }

      id = R.ViewId.txtTimeTwo;
      ArabicTextView txtTimeTwo = (ArabicTextView) ViewBindings.findChildViewById(id, rootView);
      if (txtTimeTwo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException instead of the missing-view error.
      return new ActivityPauseSupervisionBinding((ConstraintLayout) rootView, btnContinue, btnSave,
          cardViewCode, imgSupervision, layoutEnterCode, layoutRequest, layoutSeekBar, layoutTime,
          layoutTimeSupervision, binding_layoutToolbar, otpView, binding_progressView, scrollView,
          seekBarTime, tvError, txtCodeDescription, txtEnterCode, txtHourPerMax, txtPauseOn,
          txtSelectPause, txtSelectedTime, txtTimeFive, txtTimeFour, txtTimeOne, txtTimeThree,
          txtTimeTwo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
