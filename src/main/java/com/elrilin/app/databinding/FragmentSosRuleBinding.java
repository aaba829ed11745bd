/*
 * Gives typed access to the views of the fragment_sos_rule layout: a save button, two phone entry
 * fields with their rows and labels, an included toolbar and an included progress view. inflate
 * builds the tree from that layout and passes its root to bind. bind locates each required child
 * in a fixed order, binds both included layouts, and constructs the instance, or throws
 * NullPointerException naming the first absent id. getRoot returns the ConstraintLayout at the top
 * of that tree.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSosRuleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Declared as a plain EditText while the secondary field is an AppCompatEditText; the casts in
   * bind require these exact classes, or subclasses, in the layout.
   */
  @NonNull
  public final EditText edPrimaryPhone;

  @NonNull
  public final AppCompatEditText edSecondaryPhone;

  /**
   * Binding of the included toolbar layout; its child views are reached through this object.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final LinearLayout llPrimaryPhone;

  @NonNull
  public final LinearLayout llSecondaryPhone;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ArabicTextView txtAddTwoNumber;

  @NonNull
  public final ArabicTextView txtAllowSos;

  @NonNull
  public final ArabicTextView txtCountryCode1;

  @NonNull
  public final ArabicTextView txtCountryCode2;

  @NonNull
  public final ArabicTextView txtSosPrimaryNumber;

  @NonNull
  public final ArabicTextView txtSosSecondaryNumber;

  /**
   * Stores the references without any lookup or null check; bind is the method that verifies each
   * view exists.
   */
  public FragmentSosRuleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull EditText edPrimaryPhone, @NonNull AppCompatEditText edSecondaryPhone,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull LinearLayout llPrimaryPhone,
      @NonNull LinearLayout llSecondaryPhone, @NonNull CustomProgressViewBinding progressView,
      @NonNull ArabicTextView txtAddTwoNumber, @NonNull ArabicTextView txtAllowSos,
      @NonNull ArabicTextView txtCountryCode1, @NonNull ArabicTextView txtCountryCode2,
      @NonNull ArabicTextView txtSosPrimaryNumber, @NonNull ArabicTextView txtSosSecondaryNumber) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edPrimaryPhone = edPrimaryPhone;
    this.edSecondaryPhone = edSecondaryPhone;
    this.layoutToolbar = layoutToolbar;
    this.llPrimaryPhone = llPrimaryPhone;
    this.llSecondaryPhone = llSecondaryPhone;
    this.progressView = progressView;
    this.txtAddTwoNumber = txtAddTwoNumber;
    this.txtAllowSos = txtAllowSos;
    this.txtCountryCode1 = txtCountryCode1;
    this.txtCountryCode2 = txtCountryCode2;
    this.txtSosPrimaryNumber = txtSosPrimaryNumber;
    this.txtSosSecondaryNumber = txtSosSecondaryNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSosRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes are not resolved and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSosRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the returned view is the inflated root and not the parent;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sos_rule, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSosRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the first missing view.
    // Example: if btnSave and edPrimaryPhone exist but edSecondaryPhone does not, id ends as
    // R.id.edSecondaryPhone.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edPrimaryPhone;
      EditText edPrimaryPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edPrimaryPhone == null) {
        break missingId;
      }

      id = R.id.edSecondaryPhone;
      AppCompatEditText edSecondaryPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edSecondaryPhone == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar binding checks its own children here, so a fault inside the included toolbar
      // surfaces before llPrimaryPhone is even looked up.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.llPrimaryPhone;
      LinearLayout llPrimaryPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrimaryPhone == null) {
        break missingId;
      }

      id = R.id.llSecondaryPhone;
      LinearLayout llSecondaryPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSecondaryPhone == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Same two-step handling as the toolbar: find the include's root, then delegate to its
      // binding class.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.txtAddTwoNumber;
      ArabicTextView txtAddTwoNumber = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAddTwoNumber == null) {
        break missingId;
      }

      id = R.id.txtAllowSos;
      ArabicTextView txtAllowSos = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAllowSos == null) {
        break missingId;
      }

      id = R.id.txtCountryCode1;
      ArabicTextView txtCountryCode1 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode1 == null) {
        break missingId;
      }

      id = R.id.txtCountryCode2;
      ArabicTextView txtCountryCode2 = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode2 == null) {
        break missingId;
      }

      id = R.id.txtSosPrimaryNumber;
      ArabicTextView txtSosPrimaryNumber = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSosPrimaryNumber == null) {
        break missingId;
      }

      id = R.id.txtSosSecondaryNumber;
      ArabicTextView txtSosSecondaryNumber = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSosSecondaryNumber == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new FragmentSosRuleBinding((ConstraintLayout) rootView, btnSave, edPrimaryPhone,
          edSecondaryPhone, binding_layoutToolbar, llPrimaryPhone, llSecondaryPhone,
          binding_progressView, txtAddTwoNumber, txtAllowSos, txtCountryCode1, txtCountryCode2,
          txtSosPrimaryNumber, txtSosSecondaryNumber);
    }
    // The resource's full package:type/entry name is placed in the message, so the failure
    // identifies the absent view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
