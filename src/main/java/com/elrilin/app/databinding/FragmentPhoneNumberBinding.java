/*
 * Binds the fragment_phone_number layout to typed fields: a save button, a phone input, its
 * container, a country code text view and two nested bindings for the progress view and the
 * toolbar. inflate creates the tree and hands the root to bind. bind looks each id up in turn,
 * casts plain views directly and wraps the progress_view and toolbar views in their own binding
 * classes. The first id not found stops bind with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentPhoneNumberBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final AppCompatButton btnSave;

@NonNull
public final EditText etPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView txtCountryCode1;

  /**
   * No parent and no attachment; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is never asked to attach; a given parent only supplies layout parameters for the
  // root.
  View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
     // attachToParent true requires a non-null parent, because addView is called on it.
     if (attachToParent) {
        parent.addView(root);
      }
    return  bind(root);
  }

   public FragmentPhoneNumberBinding(
           @NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSave,
           @NonNull EditText etPhone,
           @NonNull LinearLayout llPhone,
             @NonNull CustomProgressViewBinding progressView,
             @NonNull ToolbarHeaderBinding toolbar,
           @NonNull ArabicTextView txtCountryCode1) {
          this.rootView=rootView;
          this.btnSave=btnSave;
          this.etPhone=etPhone;
          this.llPhone=llPhone;
          this.progressView=progressView;
          this.toolbar=toolbar;
          this.txtCountryCode1=txtCountryCode1;
   }

  public static FragmentPhoneNumberBinding bind(@NonNull View view) {
          int id;
          View v;
          String missingId;
          // Leaves the block at the first view that is missing; id then names it
          missing: {
           id = R.id.btnSave;
          // The lookup result is cast at once; a null result casts to null, so the null check that
          // follows still catches a missing btnSave.
          AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(view, id);
          if (btnSave == null) {
          break missing;
          }
          // Example: if et_phone is missing, id is R.id.et_phone at the break, so the message
          // names et_phone rather than the field name etPhone.
          id = R.id.et_phone;
            EditText etPhone = (EditText) ViewBindings.findChildViewById(view, id);
        if (etPhone == null) {
              break missing;
        }
   id = R.id.ll_phone;
        LinearLayout llPhone = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llPhone == null) {
        break missing;
        }
        id = R.id.progress_view;
        // The generic v is used only where the found view is wrapped in a binding rather than
        // cast.
        v = ViewBindings.findChildViewById(view, id);
          if (v == null) {
        break missing;
        }
      CustomProgressViewBinding progressView = CustomProgressViewBinding.bind(v);
          id = R.id.toolbar;
          v = ViewBindings.findChildViewById(view, id);
          if (v == null) {
        break missing;
        }
           ToolbarHeaderBinding toolbar = ToolbarHeaderBinding.bind(v);
          id = R.id.txtCountryCode1;
          ArabicTextView txtCountryCode1 = (ArabicTextView) ViewBindings.findChildViewById(view, id);
          if (txtCountryCode1 == null) {
        break missing;
        }
     // Reached only after all six lookups succeed; the root is cast to ConstraintLayout and
     // becomes rootView.
     return new FragmentPhoneNumberBinding((ConstraintLayout) view, btnSave, etPhone, llPhone, progressView, toolbar, txtCountryCode1);
        }
        // Runs only after a break. getResourceName turns the id of the view not found into its
        // full resource name for the message.
        missingId = view.getResources().getResourceName(id);
           throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
