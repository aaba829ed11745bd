/*
 * Wraps the item_p_need_help layout; the binding holds only its RelativeLayout root and looks up
 * no child views by id.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

public final class ItemPNeedHelpBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemPNeedHelpBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_p_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPNeedHelpBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only validation bind performs. A null
    // argument throws a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a RelativeLayout root, and any other view type throws ClassCastException.
    return new ItemPNeedHelpBinding((RelativeLayout) rootView);
  }
}
