/*
 * Gives typed access to the views of the pause-supervision screen layout, either by inflating that
 * layout or by wrapping a view tree that already holds it. Both inflate overloads end in bind,
 * which looks up each required child by resource id and wraps the two included layouts in their
 * own binding classes. It then passes everything to the constructor in one fixed order. The
 * resulting object holds only final references, so it is not refreshed if views in the tree are
 * later replaced. A tree lacking any required id yields no binding: bind throws instead.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's own views
   * are reached through that binding.
   */
  public final ToolbarHeaderBinding layoutToolbar;

  public final PinView otpView;

  /**
   * Also a nested binding, built from the view whose id is progress_view.
   */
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

  /**
   * Stores the references as given, without checking them; the static bind is the path that
   * guarantees none are null, and it relies on this exact parameter order.
   */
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
    // Returns the same ConstraintLayout that bind cast from its argument, so this is the top of
    // the bound tree, never a parent it was attached to.
    return root;
  }

  public static ActivityPauseSupervisionBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityPauseSupervisionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return parent instead of
    // the layout's root, and bind would then search and cast the wrong view. Passing parent still
    // lets the inflater build matching layout parameters. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_pause_supervision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPauseSupervisionBinding bind(View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by its id.
    int id;
    // A break jumps past the return straight to the exception code, so the return is reached only
    // when all 26 lookups succeed.
    missingId: {
      // id is assigned before each lookup so that, at a break, it still names the view that was
      // not found.
      id = R.id.btnContinue;
      // The cast assumes this id belongs to an AppCompatButton in the layout; a view of another
      // type with the same id would throw ClassCastException here, not the missing-view error.
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardViewCode;
      MaterialCardView cardViewCode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode == null) {
        break missingId;
      }

      id = R.id.imgSupervision;
      ImageView imgSupervision = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSupervision == null) {
        break missingId;
      }

      id = R.id.layoutEnterCode;
      ConstraintLayout layoutEnterCode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterCode == null) {
        break missingId;
      }

      id = R.id.layoutRequest;
      ConstraintLayout layoutRequest = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRequest == null) {
        break missingId;
      }

      id = R.id.layoutSeekBar;
      ConstraintLayout layoutSeekBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBar == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layoutTimeSupervision;
      ConstraintLayout layoutTimeSupervision = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeSupervision == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Included layouts are fetched as a plain View and handed to the nested binding's bind,
      // which does its own lookups inside that subtree.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.otpView;
      PinView otpView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The resource id is progress_view while the field is progressView; renaming the id in the
      // layout requires changing this reference too.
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

      id = R.id.seekBarTime;
      SeekBar seekBarTime = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.tvError;
      ArabicTextView tvError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.txtCodeDescription;
      ArabicTextView txtCodeDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCodeDescription == null) {
        break missingId;
      }

      id = R.id.txtEnterCode;
      ArabicTextView txtEnterCode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnterCode == null) {
        break missingId;
      }

      id = R.id.txtHourPerMax;
      ArabicTextView txtHourPerMax = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHourPerMax == null) {
        break missingId;
      }

      id = R.id.txtPauseOn;
      ArabicTextView txtPauseOn = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPauseOn == null) {
        break missingId;
      }

      id = R.id.txtSelectPause;
      ArabicTextView txtSelectPause = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPause == null) {
        break missingId;
      }

      id = R.id.txtSelectedTime;
      ArabicTextView txtSelectedTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtTimeFive;
      ArabicTextView txtTimeFive = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeFive == null) {
        break missingId;
      }

      id = R.id.txtTimeFour;
      ArabicTextView txtTimeFour = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeFour == null) {
        break missingId;
      }

      id = R.id.txtTimeOne;
      ArabicTextView txtTimeOne = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeOne == null) {
        break missingId;
      }

      id = R.id.txtTimeThree;
      ArabicTextView txtTimeThree = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeThree == null) {
        break missingId;
      }

      id = R.id.txtTimeTwo;
      ArabicTextView txtTimeTwo = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTwo == null) {
        break missingId;
      }

      // Arguments are positional and twelve of them share the ArabicTextView type, so swapping two
      // would still compile but bind the wrong views; keep the order identical to the
      // constructor's parameter list. The root cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityPauseSupervisionBinding((ConstraintLayout) rootView, btnContinue, btnSave,
          cardViewCode, imgSupervision, layoutEnterCode, layoutRequest, layoutSeekBar, layoutTime,
          layoutTimeSupervision, binding_layoutToolbar, otpView, binding_progressView, scrollView,
          seekBarTime, tvError, txtCodeDescription, txtEnterCode, txtHourPerMax, txtPauseOn,
          txtSelectPause, txtSelectedTime, txtTimeFive, txtTimeFour, txtTimeOne, txtTimeThree,
          txtTimeTwo);
    }
    // Converts the failing id to its full resource name: for example, if btnSave were absent, the
    // message would end in the form package:id/btnSave, which identifies the view more clearly
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding;
    // every field of a binding returned from bind is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
