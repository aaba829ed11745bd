/*
 * Builds typed references to the views of the R.layout.bottomsheet_time_pause_supervision layout,
 * so callers reach them as fields instead of calling findViewById. Either inflate overload
 * inflates that layout and hands the root to bind. bind looks up each required child id in a fixed
 * order, wraps the two progress views in CustomProgressViewBinding, and builds the object only
 * when every lookup succeeds. The first missing id stops the search and is reported by resource
 * name in a NullPointerException. All fields are final and set once in the constructor, so a
 * binding always points at one inflated tree.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;
import com.super_rabbit.wheel_picker.WheelPicker;

/**
 * Holds one reference per required child of the layout, plus its LinearLayout root; instances
 * built by bind never have a null field.
 */
public final class BottomsheetTimePauseSupervisionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ArabicTextView continueTxt;

  @NonNull
  public final ArabicTextView continueTxt2;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final WheelPicker hoursPicker;

  @NonNull
  public final LinearLayout lLPauseSupervision1;

  @NonNull
  public final LinearLayout lLPauseSupervision2;

  @NonNull
  public final LinearLayout llTitleScroller;

  @NonNull
  public final View minuteDivider1;

  @NonNull
  public final View minuteDivider2;

  @NonNull
  public final WheelPicker minutePicker;

  @NonNull
  public final ArabicTextView minuteTxt;

  @NonNull
  public final PinView pinView;

  /**
   * Holds the nested binding for the included progress view rather than the view itself; its
   * getRoot() gives the view found under R.id.progress_view, and progressView2 follows the same
   * pattern for R.id.progress_view2.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final CustomProgressViewBinding progressView2;

  @NonNull
  public final ArabicTextView selectDurationTxt;

  @NonNull
  public final View spaceHolder;

  @NonNull
  public final ArabicTextView textView3;

  @NonNull
  public final ArabicTextView timeLimitTxt;

  @NonNull
  public final ArabicTextView timeTxt;

  @NonNull
  public final ArabicTextView tvPauseSupervisionText;

  /**
   * Stores the given references as they are, with no lookup or null check; bind checks that each
   * view exists before calling it, so direct callers must pass views from one inflated tree
   * themselves.
   */
  public BottomsheetTimePauseSupervisionBinding(@NonNull LinearLayout rootView,
      @NonNull ArabicTextView continueTxt, @NonNull ArabicTextView continueTxt2,
      @NonNull View divider1, @NonNull View divider2, @NonNull WheelPicker hoursPicker,
      @NonNull LinearLayout lLPauseSupervision1, @NonNull LinearLayout lLPauseSupervision2,
      @NonNull LinearLayout llTitleScroller, @NonNull View minuteDivider1,
      @NonNull View minuteDivider2, @NonNull WheelPicker minutePicker,
      @NonNull ArabicTextView minuteTxt, @NonNull PinView pinView,
      @NonNull CustomProgressViewBinding progressView,
      @NonNull CustomProgressViewBinding progressView2,
      @NonNull ArabicTextView selectDurationTxt, @NonNull View spaceHolder,
      @NonNull ArabicTextView textView3, @NonNull ArabicTextView timeLimitTxt,
      @NonNull ArabicTextView timeTxt, @NonNull ArabicTextView tvPauseSupervisionText) {
    this.rootView = rootView;
    this.continueTxt = continueTxt;
    this.continueTxt2 = continueTxt2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.hoursPicker = hoursPicker;
    this.lLPauseSupervision1 = lLPauseSupervision1;
    this.lLPauseSupervision2 = lLPauseSupervision2;
    this.llTitleScroller = llTitleScroller;
    this.minuteDivider1 = minuteDivider1;
    this.minuteDivider2 = minuteDivider2;
    this.minutePicker = minutePicker;
    this.minuteTxt = minuteTxt;
    this.pinView = pinView;
    this.progressView = progressView;
    this.progressView2 = progressView2;
    this.selectDurationTxt = selectDurationTxt;
    this.spaceHolder = spaceHolder;
    this.textView3 = textView3;
    this.timeLimitTxt = timeLimitTxt;
    this.timeTxt = timeTxt;
    this.tvPauseSupervisionText = tvPauseSupervisionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML get no LayoutParams until
   * a container adds the view.
   */
  @NonNull
  public static BottomsheetTimePauseSupervisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetTimePauseSupervisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching: the parent still lets LayoutInflater build
    // matching LayoutParams for the root, and addView on the next line does the attaching.
    View root = inflater.inflate(R.layout.bottomsheet_time_pause_supervision, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetTimePauseSupervisionBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so when a break leaves the block this variable
    // still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return; only a full pass
    // builds the binding. Checks run in this fixed order, so if both continue_txt and pinView were
    // absent, only continue_txt would be reported.
    missingId: {
      id = R.id.continue_txt;
      // Casting null passes, but a view with this id of another class ends in ClassCastException
      // rather than the missing-view error.
      ArabicTextView continueTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (continueTxt == null) {
        break missingId;
      }

      id = R.id.continue_txt_2;
      ArabicTextView continueTxt2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (continueTxt2 == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.hours_picker;
      WheelPicker hoursPicker = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.lLPauseSupervision1;
      LinearLayout lLPauseSupervision1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLPauseSupervision1 == null) {
        break missingId;
      }

      id = R.id.lLPauseSupervision2;
      LinearLayout lLPauseSupervision2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lLPauseSupervision2 == null) {
        break missingId;
      }

      id = R.id.ll_title_scroller;
      LinearLayout llTitleScroller = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitleScroller == null) {
        break missingId;
      }

      id = R.id.minute_divider_1;
      View minuteDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (minuteDivider1 == null) {
        break missingId;
      }

      id = R.id.minute_divider_2;
      View minuteDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (minuteDivider2 == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      WheelPicker minutePicker = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.minute_txt;
      ArabicTextView minuteTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (minuteTxt == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, so a failure inside it happens
      // before the later ids in this method are checked.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.progress_view2;
      View progressView2 = ViewBindings.findChildViewById(rootView, id);
      if (progressView2 == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView2 = CustomProgressViewBinding.bind(progressView2);

      id = R.id.select_duration_txt;
      ArabicTextView selectDurationTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (selectDurationTxt == null) {
        break missingId;
      }

      id = R.id.space_holder;
      View spaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolder == null) {
        break missingId;
      }

      id = R.id.textView3;
      ArabicTextView textView3 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.time_limit_txt;
      ArabicTextView timeLimitTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLimitTxt == null) {
        break missingId;
      }

      id = R.id.time_txt;
      ArabicTextView timeTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.tv_pause_supervision_text;
      ArabicTextView tvPauseSupervisionText = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPauseSupervisionText == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only here, after all children are found; a root of
      // another class throws ClassCastException at this point.
      return new BottomsheetTimePauseSupervisionBinding((LinearLayout) rootView, continueTxt,
          continueTxt2, divider1, divider2, hoursPicker, lLPauseSupervision1, lLPauseSupervision2,
          llTitleScroller, minuteDivider1, minuteDivider2, minutePicker, minuteTxt, pinView,
          binding_progressView, binding_progressView2, selectDurationTxt, spaceHolder, textView3,
          timeLimitTxt, timeTxt, tvPauseSupervisionText);
    }
    // Turns the numeric id into its full resource name. For R.id.pinView the message reads
    // "Missing required view with ID: com.elrilin.app:id/pinView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise: callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
