/*
 * Binds dialog_accessiblity_concent under a RelativeLayout root, giving typed access to eight
 * children: a consent checkbox, a confirmation box container, four AppCompatTextView texts and two
 * ArabicTextView actions. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up all eight children in declaration order and builds the binding only when every one is
 * present. On the first missing child it leaves the labeled block and throws a
 * NullPointerException carrying that child's resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogAccessiblityConcentBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final CheckBox cbAccessibilityConsent;

  public final LinearLayoutCompat lLConfirmationBox;

  public final AppCompatTextView tvAccessibilityDescription;

  public final AppCompatTextView tvAccessibilityTitle;

  public final AppCompatTextView tvAllowAccessSteps;

  public final ArabicTextView tvCancel;

  public final ArabicTextView tvEnableNow;

  public final AppCompatTextView tvToAllowAccess;

  public DialogAccessiblityConcentBinding(RelativeLayout rootView,
      CheckBox cbAccessibilityConsent, LinearLayoutCompat lLConfirmationBox,
      AppCompatTextView tvAccessibilityDescription,
      AppCompatTextView tvAccessibilityTitle,
      AppCompatTextView tvAllowAccessSteps, ArabicTextView tvCancel,
      ArabicTextView tvEnableNow, AppCompatTextView tvToAllowAccess) {
    this.rootView = rootView;
    this.cbAccessibilityConsent = cbAccessibilityConsent;
    this.lLConfirmationBox = lLConfirmationBox;
    this.tvAccessibilityDescription = tvAccessibilityDescription;
    this.tvAccessibilityTitle = tvAccessibilityTitle;
    this.tvAllowAccessSteps = tvAllowAccessSteps;
    this.tvCancel = tvCancel;
    this.tvEnableNow = tvEnableNow;
    this.tvToAllowAccess = tvToAllowAccess;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until a caller adds it somewhere.
   */
  public static DialogAccessiblityConcentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAccessiblityConcentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_accessiblity_concent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAccessiblityConcentBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup. If, say, cbAccessibilityConsent is found but
      // lLConfirmationBox is not, the break leaves id at R.id.lLConfirmationBox and the error
      // names that view.
      id = R.id.cbAccessibilityConsent;
      // Each cast assumes the layout declares the view with this class; a view of another class
      // under this ID raises ClassCastException instead of the missing-view error.
      CheckBox cbAccessibilityConsent = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbAccessibilityConsent == null) {
        break missingId;
      }

      id = R.id.lLConfirmationBox;
      LinearLayoutCompat lLConfirmationBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lLConfirmationBox == null) {
        break missingId;
      }

      id = R.id.tvAccessibilityDescription;
      AppCompatTextView tvAccessibilityDescription =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibilityDescription == null) {
        break missingId;
      }

      id = R.id.tvAccessibilityTitle;
      AppCompatTextView tvAccessibilityTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccessibilityTitle == null) {
        break missingId;
      }

      id = R.id.tvAllowAccessSteps;
      AppCompatTextView tvAllowAccessSteps = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAccessSteps == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ArabicTextView tvCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEnableNow;
      ArabicTextView tvEnableNow = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNow == null) {
        break missingId;
      }

      id = R.id.tvToAllowAccess;
      AppCompatTextView tvToAllowAccess = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToAllowAccess == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the returned binding is
      // non-null.
      return new DialogAccessiblityConcentBinding((RelativeLayout) rootView,
          cbAccessibilityConsent, lLConfirmationBox, tvAccessibilityDescription,
          tvAccessibilityTitle, tvAllowAccessSteps, tvCancel, tvEnableNow, tvToAllowAccess);
    }
    // getResourceName gives the package:type/entry form of the ID, which is appended to the fixed
    // message; it throws Resources.NotFoundException itself if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
