/*
 * Holds typed references to the views of the fragment_recovery_code layout so callers avoid
 * repeated id lookups. The inflate overloads create the view tree and hand its root to bind, which
 * resolves every required child once and builds an immutable holder; getRoot then returns that
 * top-level layout. Three children are included layouts and are wrapped in their own binding
 * objects rather than kept as raw views. Binding fails fast with a NullPointerException naming the
 * first id that could not be found.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentRecoveryCodeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnSend;

  public final IncludeEditBoxBinding editBox;

  public final IncludeProgressLoaderBinding layoutProgress;

  /**
   * Same object as rootView: bind casts the root itself rather than looking it up by id.
   */
  public final ConstraintLayout recoveryCodeRoot;

  public final ScrollView scrollview;

  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvDescription;

  public final ArabicTextView tvTitle;

  public FragmentRecoveryCodeBinding(ConstraintLayout rootView,
      ArabicTextView btnSend, IncludeEditBoxBinding editBox,
      IncludeProgressLoaderBinding layoutProgress,
      ConstraintLayout recoveryCodeRoot, ScrollView scrollview,
      ToolbarHeaderBinding toolbar, ArabicTextView tvDescription,
      ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.editBox = editBox;
    this.layoutProgress = layoutProgress;
    this.recoveryCodeRoot = recoveryCodeRoot;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentRecoveryCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentRecoveryCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is done by hand below, so when
    // attachToParent is true parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_recovery_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecoveryCodeBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the first missing view; ids after it are never checked.
    missingId: {
      id = R.id.btnSend;
      ArabicTextView btnSend = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.editBox;
      View editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBox = IncludeEditBoxBinding.bind(editBox);

      id = R.id.layoutProgress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      IncludeProgressLoaderBinding binding_layoutProgress = IncludeProgressLoaderBinding.bind(layoutProgress);

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here
      // instead of the missing-view error.
      ConstraintLayout recoveryCodeRoot = (ConstraintLayout) rootView;

      id = R.id.scrollview;
      ScrollView scrollview = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvDescription;
      ArabicTextView tvDescription = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentRecoveryCodeBinding(recoveryCodeRoot, btnSend, binding_editBox,
          binding_layoutProgress, recoveryCodeRoot, scrollview, binding_toolbar, tvDescription,
          tvTitle);
    }
    // Example: if btnSend is found but editBox is absent, id still holds R.id.editBox and the
    // message ends with its full resource name, of the form package:id/editBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
