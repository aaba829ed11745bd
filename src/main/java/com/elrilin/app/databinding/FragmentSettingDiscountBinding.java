/*
 * Maps the referral discount settings layout to final typed fields: two AppCompat buttons, a
 * ConstraintLayout, a list, a text view and two included layouts. Both inflate overloads create
 * the view tree and pass the root to bind. bind resolves each required ID under that root, wraps
 * the toolbar and progress includes in their own bindings, and builds the holder only once every
 * lookup succeeds. Any missing ID ends binding with an exception naming it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSettingDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGenerateReferalCode;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final ConstraintLayout layoutBtn;

  /**
   * Looked up under the ID layoutToolbar rather than toolbar, and wrapped as a
   * ToolbarHeaderBinding so its children are reached through this object.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  /**
   * Binding for the include found under progress_view, the same ID the video-monitoring rule
   * screen uses for its progress binding.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  /**
   * Held as a plain reference; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ArabicTextView txtRefer;

  public FragmentSettingDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGenerateReferalCode, @NonNull AppCompatButton btnShare,
      @NonNull ConstraintLayout layoutBtn, @NonNull ToolbarHeaderBinding layoutToolbar,
      @NonNull CustomProgressViewBinding progressView, @NonNull RecyclerView recyclerView,
      @NonNull ArabicTextView txtRefer) {
    this.rootView = rootView;
    this.btnGenerateReferalCode = btnGenerateReferalCode;
    this.btnShare = btnShare;
    this.layoutBtn = layoutBtn;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtRefer = txtRefer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind requires; a parent
    // passed here only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_setting_discount, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingDiscountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out with id still set to the failing ID; the constructor call inside
    // runs only after all seven lookups succeed.
    missingId: {
      id = R.id.btnGenerateReferalCode;
      AppCompatButton btnGenerateReferalCode = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateReferalCode == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatButton btnShare = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.layoutBtn;
      ConstraintLayout layoutBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtRefer;
      ArabicTextView txtRefer = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRefer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout assumes that is the layout's top element; any other
      // root type throws ClassCastException here.
      return new FragmentSettingDiscountBinding((ConstraintLayout) rootView, btnGenerateReferalCode,
          btnShare, layoutBtn, binding_layoutToolbar, binding_progressView, recyclerView, txtRefer);
    }
    // For example, if the list is absent, the name is com.elrilin.app:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // If btnShare and txtRefer are both absent, the message names btnShare, because lookups stop
    // at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
