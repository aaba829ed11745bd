/*
 * Binds the device-selection screen layout, including a continue button, a floating-button area
 * and two user-selection includes, to typed fields. Both inflate overloads end in bind, which
 * resolves seven ids in order. bind converts the four include ids (fab_layout, includedKid,
 * includedParent and selectDeviceToolbar) into nested binding objects. Any id with no matching
 * view stops bind and throws with that view's resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSelectDeviceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnContinue;

  /**
   * Bound from the fab_background id; underscored ids map to camel-case field names.
   */
  public final FrameLayout fabBackground;

  public final ViewFabLayoutBinding fabLayout;

  /**
   * includedKid and includedParent share the IncludeSelectUserBinding type but come from separate
   * ids, each passed to its own bind call.
   */
  public final IncludeSelectUserBinding includedKid;

  public final IncludeSelectUserBinding includedParent;

  public final ToolbarHeaderBinding selectDeviceToolbar;

  public final ArabicTextView tvParentLogin;

  /**
   * Parameter order must match the call at the end of bind. The two IncludeSelectUserBinding
   * arguments have the same type, so swapping kid and parent would still compile.
   */
  public FragmentSelectDeviceBinding(ConstraintLayout rootView,
      ArabicTextView btnContinue, FrameLayout fabBackground,
      ViewFabLayoutBinding fabLayout, IncludeSelectUserBinding includedKid,
      IncludeSelectUserBinding includedParent,
      ToolbarHeaderBinding selectDeviceToolbar, ArabicTextView tvParentLogin) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.fabBackground = fabBackground;
    this.fabLayout = fabLayout;
    this.includedKid = includedKid;
    this.includedParent = includedParent;
    this.selectDeviceToolbar = selectDeviceToolbar;
    this.tvParentLogin = tvParentLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelectDeviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSelectDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_select_device, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectDeviceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnContinue;
      ArabicTextView btnContinue = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fab_background;
      FrameLayout fabBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fabBackground == null) {
        break missingId;
      }

      id = R.id.fab_layout;
      // Found as a plain View because fab_layout is an include. It is wrapped by
      // ViewFabLayoutBinding.bind only after the null check.
      View fabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fabLayout == null) {
        break missingId;
      }
      ViewFabLayoutBinding binding_fabLayout = ViewFabLayoutBinding.bind(fabLayout);

      id = R.id.includedKid;
      View includedKid = ViewBindings.findChildViewById(rootView, id);
      if (includedKid == null) {
        break missingId;
      }
      IncludeSelectUserBinding binding_includedKid = IncludeSelectUserBinding.bind(includedKid);

      id = R.id.includedParent;
      View includedParent = ViewBindings.findChildViewById(rootView, id);
      if (includedParent == null) {
        break missingId;
      }
      IncludeSelectUserBinding binding_includedParent = IncludeSelectUserBinding.bind(includedParent);

      id = R.id.selectDeviceToolbar;
      View selectDeviceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_selectDeviceToolbar = ToolbarHeaderBinding.bind(selectDeviceToolbar);

      id = R.id.tvParentLogin;
      ArabicTextView tvParentLogin = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvParentLogin == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout at
      // this point.
      return new FragmentSelectDeviceBinding((ConstraintLayout) rootView, btnContinue, fabBackground,
          binding_fabLayout, binding_includedKid, binding_includedParent, binding_selectDeviceToolbar,
          tvParentLogin);
    }
    // Converts the id left from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
