/*
 * Binds the schedule time layout, a LinearLayout holding start and end time texts plus their
 * labels, to typed fields. inflate creates the view tree without attaching it during inflation and
 * then passes the root to bind. bind looks up the four text views in the order end time, end
 * label, start time, start label, and builds the binding once all of them exist. The first one not
 * found stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemLayoutAppMonitoringSetScheduleTimeViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it gets to LinearLayout, so a layout with
   * another root type fails there.
   */
  public final LinearLayout rootView;

  public final ArabicTextView tvEndTime;

  public final ArabicTextView tvEndTimeLabel;

  public final ArabicTextView tvStartTime;

  public final ArabicTextView tvStartTimeLabel;

  public ItemLayoutAppMonitoringSetScheduleTimeViewBinding(LinearLayout rootView,
      ArabicTextView tvEndTime, ArabicTextView tvEndTimeLabel,
      ArabicTextView tvStartTime, ArabicTextView tvStartTimeLabel) {
    this.rootView = rootView;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeLabel = tvStartTimeLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemLayoutAppMonitoringSetScheduleTimeViewBinding inflate(
      LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  public static ItemLayoutAppMonitoringSetScheduleTimeViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_app_monitoring_set_schedule_time_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLayoutAppMonitoringSetScheduleTimeViewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvEndTime;
      ArabicTextView tvEndTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLabel;
      ArabicTextView tvEndTimeLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      ArabicTextView tvStartTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartTimeLabel;
      ArabicTextView tvStartTimeLabel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTimeLabel == null) {
        break missingId;
      }

      // Each lookup searches the root's descendants by id, and all four have been found by this
      // point.
      return new ItemLayoutAppMonitoringSetScheduleTimeViewBinding((LinearLayout) rootView,
          tvEndTime, tvEndTimeLabel, tvStartTime, tvStartTimeLabel);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
