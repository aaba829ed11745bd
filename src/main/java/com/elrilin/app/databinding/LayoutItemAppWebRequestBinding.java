/*
 * Holds typed references to the views of the layout_item_app_web_request layout, so callers can
 * reach buttons, icons and text views without repeated ID lookups. An instance comes either from
 * inflate, which builds the layout and passes its root to bind, or from bind called directly on a
 * view that is already built. bind looks up seventeen children by ID in a fixed order and throws
 * on the first one that is absent. Only when all of them are found does it call the constructor,
 * so a returned binding has no null field. The fields are final, so one instance keeps pointing at
 * the same views for its whole life.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class LayoutItemAppWebRequestBinding implements ViewBinding {
  /**
   * The layout's top view, which getRoot hands back; bind fills it by casting the view it was
   * given, so that view must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnAccpet;

  @NonNull
  public final RelativeLayout btnreject;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutDevice;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final ArabicTextView tvAccept;

  @NonNull
  public final ArabicTextView tvDesc;

  @NonNull
  public final ArabicTextView tvReject;

  @NonNull
  public final ArabicTextView tvTitle;

  @NonNull
  public final ArabicTextView txtChild;

  @NonNull
  public final ArabicTextView txtChildName;

  @NonNull
  public final ArabicTextView txtDate;

  @NonNull
  public final ArabicTextView txtDevice;

  @NonNull
  public final ArabicTextView txtDeviceName;

  /**
   * Only stores the given views and neither searches for nor checks them, so callers normally go
   * through bind, which finds each argument under the root first.
   */
  public LayoutItemAppWebRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnAccpet, @NonNull RelativeLayout btnreject,
      @NonNull ImageView ivAlert, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutButtons, @NonNull ConstraintLayout layoutDetails,
      @NonNull LinearLayout layoutDevice, @NonNull LinearLayout layoutName,
      @NonNull ArabicTextView tvAccept, @NonNull ArabicTextView tvDesc,
      @NonNull ArabicTextView tvReject, @NonNull ArabicTextView tvTitle,
      @NonNull ArabicTextView txtChild, @NonNull ArabicTextView txtChildName,
      @NonNull ArabicTextView txtDate, @NonNull ArabicTextView txtDevice,
      @NonNull ArabicTextView txtDeviceName) {
    this.rootView = rootView;
    this.btnAccpet = btnAccpet;
    this.btnreject = btnreject;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.layoutButtons = layoutButtons;
    this.layoutDetails = layoutDetails;
    this.layoutDevice = layoutDevice;
    this.layoutName = layoutName;
    this.tvAccept = tvAccept;
    this.tvDesc = tvDesc;
    this.tvReject = tvReject;
    this.tvTitle = tvTitle;
    this.txtChild = txtChild;
    this.txtChildName = txtChildName;
    this.txtDate = txtDate;
    this.txtDevice = txtDevice;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object stored at construction; add it to a parent or set it as content to show
    // the layout.
    return rootView;
  }

  @NonNull
  public static LayoutItemAppWebRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAppWebRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent;
    // passing parent still lets the inflater build layout params that suit that parent.
    View root = inflater.inflate(R.layout.layout_item_app_web_request, parent, false);
    // When this is true, parent must be non-null because addView is called on it directly; the
    // root is added with the params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAppWebRequestBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // The labeled block lets every failed lookup jump with a break to the single error path after
    // it, skipping the constructor; the block cannot end normally because its last statement
    // returns.
    missingId: {
      id = R.id.btnAccpet;
      // findChildViewById searches the views below rootView; the cast requires the layout to
      // declare this ID on a RelativeLayout and throws ClassCastException for any other type.
      RelativeLayout btnAccpet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAccpet == null) {
        break missingId;
      }

      id = R.id.btnreject;
      RelativeLayout btnreject = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnreject == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutDetails;
      ConstraintLayout layoutDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layoutDevice;
      LinearLayout layoutDevice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.layoutName;
      LinearLayout layoutName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      ArabicTextView tvAccept = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ArabicTextView tvDesc = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvReject;
      ArabicTextView tvReject = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtChild;
      ArabicTextView txtChild = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChild == null) {
        break missingId;
      }

      id = R.id.txtChildName;
      ArabicTextView txtChildName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChildName == null) {
        break missingId;
      }

      id = R.id.txtDate;
      ArabicTextView txtDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDevice;
      ArabicTextView txtDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      ArabicTextView txtDeviceName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed, and the arguments must
      // follow the constructor's parameter order exactly.
      return new LayoutItemAppWebRequestBinding((ConstraintLayout) rootView, btnAccpet, btnreject,
          ivAlert, ivClose, layoutButtons, layoutDetails, layoutDevice, layoutName, tvAccept, tvDesc,
          tvReject, tvTitle, txtChild, txtChildName, txtDate, txtDevice, txtDeviceName);
    }
    // For example, if tvDesc is absent, id equals R.id.tvDesc and the message ends with its full
    // resource name, such as com.elrilin.app:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of leaving a field null, which is what makes
    // the @NonNull annotations on the fields hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
