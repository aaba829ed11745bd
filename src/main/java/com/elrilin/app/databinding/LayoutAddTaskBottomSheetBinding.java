/*
 * Gives typed, final access to the layout_add_task_bottom_sheet views. Plain views are stored
 * directly, while each included layout is wrapped in its own binding. inflate builds the tree and
 * passes the root to bind. bind looks up eighteen ids in a fixed order, and it binds each included
 * view through that binding's own bind as soon as the view is found. It returns a binding only
 * when every lookup succeeds. The first missing id ends the process with a NullPointerException
 * naming it, so later ids are never checked.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutAddTaskBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnCancel;

  @NonNull
  public final ArabicTextView btnSave;

  @NonNull
  public final ConstraintLayout headerParent;

  @NonNull
  public final ImageView ivClose;

  /**
   * This holds the nested binding for the included view with id layoutProgress, not the view
   * itself. Its root is reached through the nested binding's getRoot.
   */
  @NonNull
  public final IncludeProgressLoaderBinding layoutProgress;

  /**
   * This field and layoutTaskName share a binding type but are two separate instances, each bound
   * to a different included root.
   */
  @NonNull
  public final IncludeEditBoxTaskBinding layoutTaskDetails;

  @NonNull
  public final IncludeEditBoxTaskBinding layoutTaskName;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This is one of four IncludeRadioGroupBinding instances. Each wraps a different included root,
   * so state set on one does not reach the others.
   */
  @NonNull
  public final IncludeRadioGroupBinding radioAutoDeviceUnlock;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final IncludeRadioGroupBinding radioManualDeviceUnlock;

  @NonNull
  public final IncludeRadioGroupBinding radioProofNotRequired;

  @NonNull
  public final IncludeRadioGroupBinding radioProofRequired;

  @NonNull
  public final ArabicTextView tvEndTime;

  @NonNull
  public final ArabicTextView tvEndWith;

  @NonNull
  public final ArabicTextView tvStartTime;

  @NonNull
  public final ArabicTextView tvStartWith;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Stores the views and the nested bindings as given. bind is the caller that ensures all
   * nineteen are non-null before building the instance.
   */
  public LayoutAddTaskBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnCancel, @NonNull ArabicTextView btnSave,
      @NonNull ConstraintLayout headerParent, @NonNull ImageView ivClose,
      @NonNull IncludeProgressLoaderBinding layoutProgress,
      @NonNull IncludeEditBoxTaskBinding layoutTaskDetails,
      @NonNull IncludeEditBoxTaskBinding layoutTaskName, @NonNull LinearLayout linearLayout2,
      @NonNull IncludeRadioGroupBinding radioAutoDeviceUnlock, @NonNull LinearLayout radioGroup,
      @NonNull IncludeRadioGroupBinding radioManualDeviceUnlock,
      @NonNull IncludeRadioGroupBinding radioProofNotRequired,
      @NonNull IncludeRadioGroupBinding radioProofRequired, @NonNull ArabicTextView tvEndTime,
      @NonNull ArabicTextView tvEndWith, @NonNull ArabicTextView tvStartTime,
      @NonNull ArabicTextView tvStartWith, @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.headerParent = headerParent;
    this.ivClose = ivClose;
    this.layoutProgress = layoutProgress;
    this.layoutTaskDetails = layoutTaskDetails;
    this.layoutTaskName = layoutTaskName;
    this.linearLayout2 = linearLayout2;
    this.radioAutoDeviceUnlock = radioAutoDeviceUnlock;
    this.radioGroup = radioGroup;
    this.radioManualDeviceUnlock = radioManualDeviceUnlock;
    this.radioProofNotRequired = radioProofNotRequired;
    this.radioProofRequired = radioProofRequired;
    this.tvEndTime = tvEndTime;
    this.tvEndWith = tvEndWith;
    this.tvStartTime = tvStartTime;
    this.tvStartWith = tvStartWith;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The resulting view has no parent, because the full overload is called with null and false.
   */
  @NonNull
  public static LayoutAddTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddTaskBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the sheet's own root. Attaching separately below
    // avoids getting the parent back from inflate and binding the wrong tree.
    View root = inflater.inflate(R.layout.layout_add_task_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddTaskBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups sets which id is reported when several are missing; for example, with
      // btnSave and tvTitle both absent, only btnSave appears in the message.
      id = R.id.btnCancel;
      ArabicTextView btnCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.headerParent;
      // headerParent is found by id under the root and is a separate view from rootView, unlike
      // the parent fields in the item bindings.
      ConstraintLayout headerParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerParent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      // Included views are looked up as plain View, so no cast happens before the null check. The
      // type is enforced by the nested bind call that follows.
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked. Any exception it throws
      // surfaces ahead of a missing id further down this list.
      IncludeProgressLoaderBinding binding_layoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

      id = R.id.layoutTaskDetails;
      View layoutTaskDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskDetails == null) {
        break missingId;
      }
      IncludeEditBoxTaskBinding binding_layoutTaskDetails = IncludeEditBoxTaskBinding.bind(layoutTaskDetails);

      id = R.id.layoutTaskName;
      View layoutTaskName = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskName == null) {
        break missingId;
      }
      // This is the second IncludeEditBoxTaskBinding, built from a different view than
      // layoutTaskDetails. Each bind call returns its own instance.
      IncludeEditBoxTaskBinding binding_layoutTaskName = IncludeEditBoxTaskBinding.bind(layoutTaskName);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.radioAutoDeviceUnlock;
      View radioAutoDeviceUnlock = ViewBindings.findChildViewById(rootView, id);
      if (radioAutoDeviceUnlock == null) {
        break missingId;
      }
      // From here on, included radio views alternate with plain lookups. Each included view is
      // bound as soon as it is found, so a failure inside one stops the search before radioGroup
      // is checked.
      IncludeRadioGroupBinding binding_radioAutoDeviceUnlock = IncludeRadioGroupBinding.bind(radioAutoDeviceUnlock);

      id = R.id.radioGroup;
      // A view with this id that is not a LinearLayout throws ClassCastException here, not the
      // missing-view error.
      LinearLayout radioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioManualDeviceUnlock;
      View radioManualDeviceUnlock = ViewBindings.findChildViewById(rootView, id);
      if (radioManualDeviceUnlock == null) {
        break missingId;
      }
      IncludeRadioGroupBinding binding_radioManualDeviceUnlock = IncludeRadioGroupBinding.bind(radioManualDeviceUnlock);

      id = R.id.radioProofNotRequired;
      View radioProofNotRequired = ViewBindings.findChildViewById(rootView, id);
      if (radioProofNotRequired == null) {
        break missingId;
      }
      IncludeRadioGroupBinding binding_radioProofNotRequired = IncludeRadioGroupBinding.bind(radioProofNotRequired);

      id = R.id.radioProofRequired;
      View radioProofRequired = ViewBindings.findChildViewById(rootView, id);
      if (radioProofRequired == null) {
        break missingId;
      }
      IncludeRadioGroupBinding binding_radioProofRequired = IncludeRadioGroupBinding.bind(radioProofRequired);

      id = R.id.tvEndTime;
      ArabicTextView tvEndTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndWith;
      ArabicTextView tvEndWith = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndWith == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      ArabicTextView tvStartTime = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvStartWith;
      ArabicTextView tvStartWith = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartWith == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only after all eighteen lookups and four nested bind calls succeed. The
      // root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAddTaskBottomSheetBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          headerParent, ivClose, binding_layoutProgress, binding_layoutTaskDetails,
          binding_layoutTaskName, linearLayout2, binding_radioAutoDeviceUnlock, radioGroup,
          binding_radioManualDeviceUnlock, binding_radioProofNotRequired,
          binding_radioProofRequired, tvEndTime, tvEndWith, tvStartTime, tvStartWith, tvTitle);
    }
    // Reports the first missing id in check order, for example "Missing required view with ID:
    // com.elrilin.app:id/tvStartWith".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last value assigned, the id whose lookup returned null; failures raised
    // inside nested bind calls never reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
