/*
 * Wraps the language-selection sheet layout, whose root is a MaterialCardView, in an object that
 * holds one final reference for each required child view. Both inflate overloads end in bind, and
 * callers can also pass bind a tree they have already inflated. bind looks up each child by id in
 * a fixed order and throws if any child is absent, so an instance returned from bind has every
 * field set. Fields are assigned only in the constructor and are never reassigned.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomSheetSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ArabicTextView chooseLang;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final MaterialCardView cvClearAll;

  @NonNull
  public final MaterialCardView cvSave;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final RecyclerView rvLanguageRecycler;

  @NonNull
  public final ArabicTextView tvCancel;

  @NonNull
  public final ArabicTextView tvSave;

  /**
   * Stores the views without checking them, so a caller using this constructor directly gets none
   * of the missing-view checking that bind performs.
   */
  public BottomSheetSelectLanguageBinding(@NonNull MaterialCardView rootView,
      @NonNull ArabicTextView chooseLang, @NonNull ImageView closePopup,
      @NonNull MaterialCardView cvClearAll, @NonNull MaterialCardView cvSave,
      @NonNull LinearLayout llAction, @NonNull RecyclerView rvLanguageRecycler,
      @NonNull ArabicTextView tvCancel, @NonNull ArabicTextView tvSave) {
    this.rootView = rootView;
    this.chooseLang = chooseLang;
    this.closePopup = closePopup;
    this.cvClearAll = cvClearAll;
    this.cvSave = cvSave;
    this.llAction = llAction;
    this.rvLanguageRecycler = rvLanguageRecycler;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params for the root
    // while this method decides separately whether to add it.
    View root = inflater.inflate(R.layout.bottom_sheet_select_language, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the first missing view;
    // if closePopup is absent, id equals R.id.closePopup when the block exits and later ids are
    // never checked.
    missingId: {
      id = R.id.choose_lang;
      // A view that has this id but a different class fails the cast with ClassCastException
      // rather than being reported as missing.
      ArabicTextView chooseLang = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseLang == null) {
        break missingId;
      }

      id = R.id.closePopup;
      ImageView closePopup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.cvClearAll;
      MaterialCardView cvClearAll = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvClearAll == null) {
        break missingId;
      }

      id = R.id.cvSave;
      MaterialCardView cvSave = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvSave == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.rvLanguageRecycler;
      RecyclerView rvLanguageRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLanguageRecycler == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ArabicTextView tvCancel = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSave;
      ArabicTextView tvSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast requires the layout root itself
      // to be a MaterialCardView.
      return new BottomSheetSelectLanguageBinding((MaterialCardView) rootView, chooseLang,
          closePopup, cvClearAll, cvSave, llAction, rvLanguageRecycler, tvCancel, tvSave);
    }
    // getResourceName returns the full package:type/entry name, so the message names the missing
    // view, for example ending in id/tvSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
