/*
 * Wraps the select-child screen layout in typed fields for a save button, a RecyclerView, three
 * text views and two included layouts. inflate inflates fragment_select_child and calls bind,
 * which looks up seven ids in order and throws on the first one absent. The layoutToolbar and
 * progress_view includes are converted to ToolbarHeaderBinding and CustomProgressViewBinding
 * before the constructor stores everything.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentSelectChildBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton btnSave;

  /**
   * In this layout the toolbar include is looked up under the layoutToolbar id and stored as its
   * binding.
   */
  public final ToolbarHeaderBinding layoutToolbar;

  public final CustomProgressViewBinding progressView;

  public final RecyclerView recyclerView;

  public final ArabicTextView txtCopySettingMessage;

  public final ArabicTextView txtFeatureCopySetting;

  public final ArabicTextView txtNoData;

  /**
   * Stores the arguments without checking them; bind is the caller that ensures none is null.
   */
  public FragmentSelectChildBinding(ConstraintLayout rootView,
      AppCompatButton btnSave, ToolbarHeaderBinding layoutToolbar,
      CustomProgressViewBinding progressView, RecyclerView recyclerView,
      ArabicTextView txtCopySettingMessage, ArabicTextView txtFeatureCopySetting,
      ArabicTextView txtNoData) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
    this.txtCopySettingMessage = txtCopySettingMessage;
    this.txtFeatureCopySetting = txtFeatureCopySetting;
    this.txtNoData = txtNoData;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSelectChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSelectChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The returned root is then the
    // layout itself, and attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_select_child, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSelectChildBinding bind(View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view and control goes to
    // the throw after the block.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Created only after the null check, since binding the include needs the found view.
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

      id = R.id.txtCopySettingMessage;
      ArabicTextView txtCopySettingMessage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCopySettingMessage == null) {
        break missingId;
      }

      id = R.id.txtFeatureCopySetting;
      ArabicTextView txtFeatureCopySetting = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureCopySetting == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      ArabicTextView txtNoData = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoData == null) {
        break missingId;
      }

      // All seven views were found. The root is cast to ConstraintLayout, which fails with
      // ClassCastException if the layout root is some other class.
      return new FragmentSelectChildBinding((ConstraintLayout) rootView, btnSave,
          binding_layoutToolbar, binding_progressView, recyclerView, txtCopySettingMessage,
          txtFeatureCopySetting, txtNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
