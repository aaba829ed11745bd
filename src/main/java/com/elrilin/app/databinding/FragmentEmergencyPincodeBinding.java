/*
 * Binds the emergency-pincode layout. inflate builds it from R.layout.fragment_emergency_pincode,
 * and bind collects the save button, the pin-code and confirm fields, the scroll view, four text
 * views and nested toolbar and progress bindings into one object of final fields. The root is
 * exposed twice, as rootView and as emergencyPinCode, and both names refer to the same view.
 * Lookups run in a fixed order, and the first absent child stops bind with a NullPointerException
 * naming its id, so no partly filled binding is ever returned.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentEmergencyPincodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatEditText edConfirmPinCode;

  @NonNull
  public final AppCompatEditText edPinCode;

  /**
   * Same object as rootView. bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout emergencyPinCode;

  /**
   * The toolbar here comes from the id layoutToolbar, and the field name follows that id.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ArabicTextView txtConfirmPincode;

  @NonNull
  public final ArabicTextView txtEmergencyDescription;

  @NonNull
  public final ArabicTextView txtHeaderPincode;

  @NonNull
  public final ArabicTextView txtPincode;

  /**
   * Assigns each argument unchanged. emergencyPinCode and rootView are expected to be the same
   * view, as bind supplies them.
   */
  public FragmentEmergencyPincodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatEditText edConfirmPinCode,
      @NonNull AppCompatEditText edPinCode, @NonNull ConstraintLayout emergencyPinCode,
      @NonNull ToolbarHeaderBinding layoutToolbar, @NonNull CustomProgressViewBinding progressView,
      @NonNull ScrollView scrollView, @NonNull ArabicTextView txtConfirmPincode,
      @NonNull ArabicTextView txtEmergencyDescription, @NonNull ArabicTextView txtHeaderPincode,
      @NonNull ArabicTextView txtPincode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edConfirmPinCode = edConfirmPinCode;
    this.edPinCode = edPinCode;
    this.emergencyPinCode = emergencyPinCode;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.txtConfirmPincode = txtConfirmPincode;
    this.txtEmergencyDescription = txtEmergencyDescription;
    this.txtHeaderPincode = txtHeaderPincode;
    this.txtPincode = txtPincode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergencyPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for the root's layout params during inflation. The root is added to parent
   * only when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static FragmentEmergencyPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emergency_pincode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergencyPincodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edConfirmPinCode;
      AppCompatEditText edConfirmPinCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPinCode == null) {
        break missingId;
      }

      id = R.id.edPinCode;
      AppCompatEditText edPinCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edPinCode == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because findChildViewById only searches below
      // rootView and could not return the root itself. This cast runs before the remaining
      // lookups. A root that is not a ConstraintLayout therefore throws a ClassCastException here,
      // before any later id is checked.
      ConstraintLayout emergencyPinCode = (ConstraintLayout) rootView;

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      // The layout id is progress_view, matched to the camelCase field progressView.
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

      id = R.id.txtConfirmPincode;
      ArabicTextView txtConfirmPincode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPincode == null) {
        break missingId;
      }

      id = R.id.txtEmergencyDescription;
      ArabicTextView txtEmergencyDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmergencyDescription == null) {
        break missingId;
      }

      id = R.id.txtHeaderPincode;
      ArabicTextView txtHeaderPincode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderPincode == null) {
        break missingId;
      }

      id = R.id.txtPincode;
      ArabicTextView txtPincode = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPincode == null) {
        break missingId;
      }

      // The first argument repeats the cast already made for emergencyPinCode, so both constructor
      // arguments are the same object.
      return new FragmentEmergencyPincodeBinding((ConstraintLayout) rootView, btnSave,
          edConfirmPinCode, edPinCode, emergencyPinCode, binding_layoutToolbar,
          binding_progressView, scrollView, txtConfirmPincode, txtEmergencyDescription,
          txtHeaderPincode, txtPincode);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
