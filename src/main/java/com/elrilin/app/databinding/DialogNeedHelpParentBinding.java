/*
 * Binds R.layout.dialog_need_help_parent to typed fields: three ArabicTextView buttons, a close
 * image and a text view under a ConstraintLayout root. inflate creates the tree and calls bind.
 * bind checks five ids in order and throws NullPointerException naming the first absent one, so a
 * built instance never holds a null field. The constructor takes ivClose before rootView, and bind
 * matches that order.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogNeedHelpParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnBookLiveSupportSession;

  @NonNull
  public final ArabicTextView btnCall;

  @NonNull
  public final ArabicTextView btnChat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ArabicTextView tvNeedHelpWithSetup;

  /**
   * btnBookLiveSupportSession, btnCall and btnChat are three adjacent parameters of the same type,
   * so mixing up their arguments would compile. bind supplies them in declaration order.
   */
  public DialogNeedHelpParentBinding(@NonNull ImageView ivClose, @NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnBookLiveSupportSession, @NonNull ArabicTextView btnCall,
      @NonNull ArabicTextView btnChat, @NonNull ArabicTextView tvNeedHelpWithSetup) {
    this.rootView = rootView;
    this.btnBookLiveSupportSession = btnBookLiveSupportSession;
    this.btnCall = btnCall;
    this.btnChat = btnChat;
    this.ivClose = ivClose;
    this.tvNeedHelpWithSetup = tvNeedHelpWithSetup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedHelpParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedHelpParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. When attachToParent is true, addView
    // below attaches the root, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_need_help_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedHelpParentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: if btnChat is missing, the first two lookups pass, id becomes R.id.btnChat, the
    // block is left, and ivClose and tvNeedHelpWithSetup are not searched.
    missingId: {
      id = R.id.btnBookLiveSupportSession;
      ArabicTextView btnBookLiveSupportSession = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBookLiveSupportSession == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ArabicTextView btnCall = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnChat;
      ArabicTextView btnChat = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvNeedHelpWithSetup;
      ArabicTextView tvNeedHelpWithSetup = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelpWithSetup == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast here throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogNeedHelpParentBinding(ivClose, (ConstraintLayout) rootView,
          btnBookLiveSupportSession, btnCall, btnChat, tvNeedHelpWithSetup);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
