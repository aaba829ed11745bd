/*
 * Binds the fragment_time_extension_request layout: a seek bar, an edit text, a button, an image,
 * several text labels, three containers, and included toolbar-header and progress layouts. inflate
 * creates the layout and passes its root to bind. bind checks nineteen ids in a fixed order,
 * wrapping the two included views as it goes, and stops at the first id it cannot find. Only when
 * every id is found does it build the instance, whose final fields then stay fixed.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentTimeExtensionRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText edDescription;

  @NonNull
  public final ImageView imgRequest;

  /**
   * layoutRequest and layoutSeekBar are ConstraintLayouts nested inside the layout, separate from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutRequest;

  @NonNull
  public final ConstraintLayout layoutSeekBar;

  @NonNull
  public final LinearLayout layoutTime;

  /**
   * Wrapper binding for the included toolbar header; the header's own views are reached through
   * it.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  /**
   * Bound from the id progressView, unlike screens that bind the same binding type from
   * progress_view, so a layout edit must keep this exact id.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  /**
   * Bound directly as a SeekBar; this class sets no range or listener on it.
   */
  @NonNull
  public final SeekBar seekBarTime;

  @NonNull
  public final ArabicTextView txtAskParentTime;

  @NonNull
  public final ArabicTextView txtEnterReason;

  @NonNull
  public final ArabicTextView txtHourPerMax;

  @NonNull
  public final ArabicTextView txtSelectPause;

  @NonNull
  public final ArabicTextView txtTime;

  /**
   * The five txtTime fields are independent views; this class does not link them to seekBarTime in
   * any way.
   */
  @NonNull
  public final ArabicTextView txtTimeFive;

  @NonNull
  public final ArabicTextView txtTimeFour;

  @NonNull
  public final ArabicTextView txtTimeOne;

  @NonNull
  public final ArabicTextView txtTimeThree;

  @NonNull
  public final ArabicTextView txtTimeTwo;

  /**
   * Parameter order follows the field order, and bind passes its arguments in the same order, so
   * the two must change together.
   */
  public FragmentTimeExtensionRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText edDescription,
      @NonNull ImageView imgRequest, @NonNull ConstraintLayout layoutRequest,
      @NonNull ConstraintLayout layoutSeekBar, @NonNull LinearLayout layoutTime,
      @NonNull ToolbarHeaderBinding layoutToolbar,
      @NonNull CustomProgressViewBinding progressView, @NonNull SeekBar seekBarTime,
      @NonNull ArabicTextView txtAskParentTime, @NonNull ArabicTextView txtEnterReason,
      @NonNull ArabicTextView txtHourPerMax, @NonNull ArabicTextView txtSelectPause,
      @NonNull ArabicTextView txtTime, @NonNull ArabicTextView txtTimeFive,
      @NonNull ArabicTextView txtTimeFour, @NonNull ArabicTextView txtTimeOne,
      @NonNull ArabicTextView txtTimeThree, @NonNull ArabicTextView txtTimeTwo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.edDescription = edDescription;
    this.imgRequest = imgRequest;
    this.layoutRequest = layoutRequest;
    this.layoutSeekBar = layoutSeekBar;
    this.layoutTime = layoutTime;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.seekBarTime = seekBarTime;
    this.txtAskParentTime = txtAskParentTime;
    this.txtEnterReason = txtEnterReason;
    this.txtHourPerMax = txtHourPerMax;
    this.txtSelectPause = txtSelectPause;
    this.txtTime = txtTime;
    this.txtTimeFive = txtTimeFive;
    this.txtTimeFour = txtTimeFour;
    this.txtTimeOne = txtTimeOne;
    this.txtTimeThree = txtTimeThree;
    this.txtTimeTwo = txtTimeTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentTimeExtensionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeExtensionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a given parent still lends
    // it layout parameters.
    View root = inflater.inflate(R.layout.fragment_time_extension_request, parent, false);
    // Adds the root to parent only on request; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed before any object is built, so a layout that matches only partly
   * never yields an instance.
   */
  @NonNull
  public static FragmentTimeExtensionRequestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edDescription;
      // The cast assumes this id belongs to an AppCompatEditText or a subclass; a view of another
      // type throws ClassCastException.
      AppCompatEditText edDescription = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.imgRequest;
      ImageView imgRequest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRequest == null) {
        break missingId;
      }

      id = R.id.layoutRequest;
      // Looked up from rootView rather than from an enclosing container, because findChildViewById
      // searches the whole tree below rootView.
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

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Binding the included header immediately means an id absent inside it throws from
      // ToolbarHeaderBinding.bind before the remaining ids here are checked.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.progressView;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Likewise, an id absent inside the progress view throws from CustomProgressViewBinding.bind
      // before seekBarTime is looked up.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.seekBarTime;
      SeekBar seekBarTime = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBarTime == null) {
        break missingId;
      }

      id = R.id.txtAskParentTime;
      ArabicTextView txtAskParentTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAskParentTime == null) {
        break missingId;
      }

      id = R.id.txtEnterReason;
      ArabicTextView txtEnterReason = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEnterReason == null) {
        break missingId;
      }

      id = R.id.txtHourPerMax;
      ArabicTextView txtHourPerMax = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHourPerMax == null) {
        break missingId;
      }

      id = R.id.txtSelectPause;
      ArabicTextView txtSelectPause = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPause == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ArabicTextView txtTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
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

      // Runs only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentTimeExtensionRequestBinding((ConstraintLayout) rootView, btnContinue,
          edDescription, imgRequest, layoutRequest, layoutSeekBar, layoutTime, binding_layoutToolbar,
          binding_progressView, seekBarTime, txtAskParentTime, txtEnterReason, txtHourPerMax,
          txtSelectPause, txtTime, txtTimeFive, txtTimeFour, txtTimeOne, txtTimeThree, txtTimeTwo);
    }
    // For example, the message reads "Missing required view with ID:
    // com.elrilin.app:id/seekBarTime" when seekBarTime is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent id, so restoring that view and binding again may
    // reveal the next one further down the check order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
