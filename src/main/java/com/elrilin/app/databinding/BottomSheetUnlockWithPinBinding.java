/*
 * Binds the PIN-unlock sheet layout, rooted at a RelativeLayout, to six required child views held
 * in final fields. inflate loads the layout, optionally adds it to a parent and then hands the
 * root to bind. bind resolves each id in turn and either builds the instance or throws naming the
 * first id it could not find.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class BottomSheetUnlockWithPinBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ArabicTextView btnSubmit;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView icCloseIcon;

  @NonNull
  public final CardView mvSubmit;

  @NonNull
  public final ArabicTextView tvAppName;

  @NonNull
  public final ArabicTextView tvWebSiteError;

  /**
   * Performs no null checks; only bind verifies that every view exists.
   */
  public BottomSheetUnlockWithPinBinding(@NonNull RelativeLayout rootView,
      @NonNull ArabicTextView btnSubmit, @NonNull EditText etMessage,
      @NonNull ImageView icCloseIcon, @NonNull CardView mvSubmit, @NonNull ArabicTextView tvAppName,
      @NonNull ArabicTextView tvWebSiteError) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.icCloseIcon = icCloseIcon;
    this.mvSubmit = mvSubmit;
    this.tvAppName = tvAppName;
    this.tvWebSiteError = tvWebSiteError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUnlockWithPinBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent layout params; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUnlockWithPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that attachment happens only through the explicit addView below, and
    // only when it is requested.
    View root = inflater.inflate(R.layout.bottom_sheet_unlock_with_pin, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUnlockWithPinBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run from btnSubmit to tvWebSiteError; if both mvSubmit and tvAppName are missing,
    // only mvSubmit is reported, because the block exits at the first null.
    missingId: {
      id = R.id.btnSubmit;
      ArabicTextView btnSubmit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etMessage;
      // etMessage must be an EditText or a subclass of it; any other view with this id makes the
      // cast throw.
      EditText etMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.icCloseIcon;
      ImageView icCloseIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icCloseIcon == null) {
        break missingId;
      }

      id = R.id.mvSubmit;
      CardView mvSubmit = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mvSubmit == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      ArabicTextView tvAppName = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvWebSiteError;
      ArabicTextView tvWebSiteError = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebSiteError == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so this method accepts only a tree whose top view has
      // that type.
      return new BottomSheetUnlockWithPinBinding((RelativeLayout) rootView, btnSubmit, etMessage,
          icCloseIcon, mvSubmit, tvAppName, tvWebSiteError);
    }
    // id still holds the value set just before the failed lookup, which is what makes this name
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
