/*
 * Keeps direct references to the views of the dialog_child_notification_filter layout so callers
 * can reach them without repeated id lookups. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind resolves each required child id, casts the view to its
 * declared type and hands all of them to the constructor, which only stores them in final fields,
 * so a binding never changes after it is created. If any id is absent, bind stops at that id and
 * throws instead of returning a partly filled binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogChildNotificationFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the root to
   * ConstraintLayout before constructing, so a layout with any other root type never yields a
   * binding.
   */
  public final ConstraintLayout rootView;

  public final ArabicTextView btnCancel;

  public final ArabicTextView btnClearAll;

  public final ArabicTextView btnSave;

  public final ImageView ivClose;

  public final LinearLayout linearLayout5;

  public final RadioGroup radioGroup2;

  public final RadioButton rbAppAuthorization;

  public final RadioButton rbTaskAuthorization;

  public final RadioButton rbTaskConfirm;

  public final RadioButton rbTaskCreated;

  public final RadioButton rbTimeAuthorization;

  public final RadioButton rbWebAuthorization;

  public final ArabicTextView tvFrom;

  public final ArabicTextView tvFromDate;

  public final ArabicTextView tvSelectDate;

  public final ArabicTextView tvTitle;

  public final ArabicTextView tvTo;

  public final ArabicTextView tvToDate;

  /**
   * Stores the given views as they are and checks none of them. bind passes only non-null views,
   * but a direct caller could pass nulls. Many parameters share a type, so arguments swapped
   * between two RadioButton or two ArabicTextView positions would still compile yet bind the wrong
   * views.
   */
  public DialogChildNotificationFilterBinding(ConstraintLayout rootView,
      ArabicTextView btnCancel, ArabicTextView btnClearAll,
      ArabicTextView btnSave, ImageView ivClose,
      LinearLayout linearLayout5, RadioGroup radioGroup2,
      RadioButton rbAppAuthorization, RadioButton rbTaskAuthorization,
      RadioButton rbTaskConfirm, RadioButton rbTaskCreated,
      RadioButton rbTimeAuthorization, RadioButton rbWebAuthorization,
      ArabicTextView tvFrom, ArabicTextView tvFromDate,
      ArabicTextView tvSelectDate, ArabicTextView tvTitle,
      ArabicTextView tvTo, ArabicTextView tvToDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClearAll = btnClearAll;
    this.btnSave = btnSave;
    this.ivClose = ivClose;
    this.linearLayout5 = linearLayout5;
    this.radioGroup2 = radioGroup2;
    this.rbAppAuthorization = rbAppAuthorization;
    this.rbTaskAuthorization = rbTaskAuthorization;
    this.rbTaskConfirm = rbTaskConfirm;
    this.rbTaskCreated = rbTaskCreated;
    this.rbTimeAuthorization = rbTimeAuthorization;
    this.rbWebAuthorization = rbWebAuthorization;
    this.tvFrom = tvFrom;
    this.tvFromDate = tvFromDate;
    this.tvSelectDate = tvSelectDate;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvToDate = tvToDate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout parameters declared on the
   * layout's root element are not applied when the view is created.
   */
  public static DialogChildNotificationFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChildNotificationFilterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root itself, which
    // bind needs, rather than the parent; parent is still passed so the root's layout parameters
    // are generated for it.
    View root = inflater.inflate(R.layout.dialog_child_notification_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChildNotificationFilterBinding bind(View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Any break skips the return below and falls through to the shared throw, so one exception
    // site serves all eighteen lookups.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the views under rootView; a view that has this id but another
      // type makes the cast throw ClassCastException before the null check is reached.
      ArabicTextView btnCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClearAll;
      ArabicTextView btnClearAll = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      // If the layout lacks btnSave, the break happens here with id still equal to R.id.btnSave,
      // so the message names btnSave even though btnCancel and btnClearAll were found.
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

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.rbAppAuthorization;
      RadioButton rbAppAuthorization = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAppAuthorization == null) {
        break missingId;
      }

      id = R.id.rbTaskAuthorization;
      RadioButton rbTaskAuthorization = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTaskAuthorization == null) {
        break missingId;
      }

      id = R.id.rbTaskConfirm;
      RadioButton rbTaskConfirm = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTaskConfirm == null) {
        break missingId;
      }

      id = R.id.rbTaskCreated;
      RadioButton rbTaskCreated = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTaskCreated == null) {
        break missingId;
      }

      id = R.id.rbTimeAuthorization;
      RadioButton rbTimeAuthorization = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbTimeAuthorization == null) {
        break missingId;
      }

      id = R.id.rbWebAuthorization;
      RadioButton rbWebAuthorization = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWebAuthorization == null) {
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

      id = R.id.tvSelectDate;
      ArabicTextView tvSelectDate = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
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

      // Reached only when all eighteen lookups succeed, in the order listed above.
      return new DialogChildNotificationFilterBinding((ConstraintLayout) rootView, btnCancel,
          btnClearAll, btnSave, ivClose, linearLayout5, radioGroup2, rbAppAuthorization,
          rbTaskAuthorization, rbTaskConfirm, rbTaskCreated, rbTimeAuthorization,
          rbWebAuthorization, tvFrom, tvFromDate, tvSelectDate, tvTitle, tvTo, tvToDate);
    }
    // Turns the numeric id into a readable name in the form "com.elrilin.app:id/btnSave" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; ids later in the order are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
