/*
 * Binds dialog_change_language: a ConstraintLayout root holding cancel and save MaterialCardViews,
 * a close ImageView, an action LinearLayout, the RecyclerView rvCountry and three ArabicTextView
 * labels. inflate creates the view tree and passes its root to bind. bind finds the eight children
 * in declaration order and returns a binding with every field set, or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class DialogChangeLanguageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialCardView cvCancel;

  public final MaterialCardView cvSave;

  public final ImageView ivClose;

  public final LinearLayout llAction;

  /**
   * No adapter is set here, so the list shows no items until a caller attaches one.
   */
  public final RecyclerView rvCountry;

  public final ArabicTextView tvCancel;

  public final ArabicTextView tvChangeLanguage;

  public final ArabicTextView tvSave;

  public DialogChangeLanguageBinding(ConstraintLayout rootView,
      MaterialCardView cvCancel, MaterialCardView cvSave,
      ImageView ivClose, LinearLayout llAction,
      RecyclerView rvCountry, ArabicTextView tvCancel,
      ArabicTextView tvChangeLanguage, ArabicTextView tvSave) {
    this.rootView = rootView;
    this.cvCancel = cvCancel;
    this.cvSave = cvSave;
    this.ivClose = ivClose;
    this.llAction = llAction;
    this.rvCountry = rvCountry;
    this.tvCancel = tvCancel;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvSave = tvSave;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogChangeLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChangeLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so the addView below is the only
    // attachment, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChangeLanguageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cvCancel;
      // findChildViewById searches the subtree below the root, so these cards and the labels
      // looked up later can sit at any depth under it.
      MaterialCardView cvCancel = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCancel == null) {
        break missingId;
      }

      id = R.id.cvSave;
      MaterialCardView cvSave = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.rvCountry;
      RecyclerView rvCountry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ArabicTextView tvCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      ArabicTextView tvChangeLanguage = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ArabicTextView tvSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, and the root is cast last, so a
      // ClassCastException here means the children exist but the root is not a ConstraintLayout.
      return new DialogChangeLanguageBinding((ConstraintLayout) rootView, cvCancel, cvSave, ivClose,
          llAction, rvCountry, tvCancel, tvChangeLanguage, tvSave);
    }
    // Reached only through a break, with id holding the failed lookup; for a layout lacking only
    // tvSave, the message ends with the id/tvSave resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
