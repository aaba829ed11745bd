/*
 * Wraps the dialog_parent_notification_filter layout so callers can reach its ConstraintLayout
 * root and its seventeen child views through typed final fields instead of repeated lookups. Both
 * inflate overloads inflate the layout and then call bind, and callers that already hold an
 * inflated view can call bind directly. bind finds every child by ID, casts it to its declared
 * type and passes them all to the constructor. Binding succeeds or fails as a whole: if any child
 * is absent, no object is returned and a NullPointerException names the first missing ID. The
 * fields never change after construction, so the object reflects only the view tree it was built
 * from.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogParentNotificationFilterBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the inflated root to ConstraintLayout,
   * so the layout's top element must be one.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnClear;

  public final ArabicTextView btnDevice;

  public final ArabicTextView btnSave;

  public final ImageView ivClose;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout7;

  public final RecyclerView rvCategory;

  public final RecyclerView rvKid;

  public final ArabicTextView tvFrom;

  public final ArabicTextView tvFromDate;

  public final ArabicTextView tvSelectCategory;

  public final ArabicTextView tvSelectDate;

  public final ArabicTextView tvSelectDevice;

  public final ArabicTextView tvSelectKid;

  public final ArabicTextView tvTitle;

  public final ArabicTextView tvTo;

  public final ArabicTextView tvToDate;

  /**
   * Only stores the references, with no null checks, so code other than bind that calls this must
   * supply every view itself, in exactly this parameter order.
   */
  public DialogParentNotificationFilterBinding(ConstraintLayout rootView,
      ArabicTextView btnClear, ArabicTextView btnDevice,
      ArabicTextView btnSave, ImageView ivClose,
      LinearLayout linearLayout5, LinearLayout linearLayout7,
      RecyclerView rvCategory, RecyclerView rvKid, ArabicTextView tvFrom,
      ArabicTextView tvFromDate, ArabicTextView tvSelectCategory,
      ArabicTextView tvSelectDate, ArabicTextView tvSelectDevice,
      ArabicTextView tvSelectKid, ArabicTextView tvTitle,
      ArabicTextView tvTo, ArabicTextView tvToDate) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnDevice = btnDevice;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.linearLayout5 = linearLayout5;
    this.linearLayout7 = linearLayout7;
    this.rvCategory = rvCategory;
    this.rvKid = rvKid;
    this.tvFrom = tvFrom;
    this.tvFromDate = tvFromDate;
    this.tvSelectCategory = tvSelectCategory;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectDevice = tvSelectDevice;
    this.tvSelectKid = tvSelectKid;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvToDate = tvToDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogParentNotificationFilterBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params against and the view stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  public static DialogParentNotificationFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root receive layout params
    // suited to parent, and the attach step below is left to attachToParent. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_parent_notification_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order only decides which ID gets reported when several are missing, because the
   * first absent child ends the search.
   */
  public static DialogParentNotificationFilterBinding bind(View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, at any break, it holds the ID that failed.
      // For example, if btnClear is found but btnDevice is not, the break leaves id equal to
      // R.id.btnDevice, and that name appears in the message.
      id = R.id.btnClear;
      // Casting a null result does not throw in Java, so a missing view still reaches the null
      // check below, but a view of the wrong class under this ID throws ClassCastException
      // instead.
      ArabicTextView btnClear = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDevice;
      ArabicTextView btnDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDevice == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvKid;
      RecyclerView rvKid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKid == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      ArabicTextView tvFrom = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      ArabicTextView tvFromDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvSelectCategory;
      ArabicTextView tvSelectCategory = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      ArabicTextView tvSelectDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      ArabicTextView tvSelectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tvSelectKid;
      ArabicTextView tvSelectKid = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectKid == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTo;
      ArabicTextView tvTo = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      ArabicTextView tvToDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogParentNotificationFilterBinding((ConstraintLayout) rootView, btnClear,
          btnDevice, btnSave, ivClose, linearLayout5, linearLayout7, rvCategory, rvKid, tvFrom,
          tvFromDate, tvSelectCategory, tvSelectDate, tvSelectDevice, tvSelectKid, tvTitle, tvTo,
          tvToDate);
    }
    // Only reached through a break, so id is always the first missing one. getResourceName returns
    // the full package:type/entry form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
