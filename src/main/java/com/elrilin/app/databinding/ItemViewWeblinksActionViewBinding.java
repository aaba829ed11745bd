/*
 * Gives typed, final access to the four child views of the item_view_weblinks_action_view layout,
 * whose root is a MaterialCardView. inflate builds the tree, optionally attaches it, and calls
 * bind. bind requires all four ids in a set order and returns a binding that holds only these
 * references. If any id is missing, it throws a NullPointerException with that id's resource name.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ItemViewWeblinksActionViewBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView closePopup;

  @NonNull
  public final ArabicTextView tvDelete;

  @NonNull
  public final ArabicTextView tvEdit;

  @NonNull
  public final ArabicTextView tvSettingsTitle;

  /**
   * Stores the references without checks; bind ensures each one is present before calling this.
   */
  public ItemViewWeblinksActionViewBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closePopup, @NonNull ArabicTextView tvDelete, @NonNull ArabicTextView tvEdit,
      @NonNull ArabicTextView tvSettingsTitle) {
    this.rootView = rootView;
    this.closePopup = closePopup;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSettingsTitle = tvSettingsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the view detached with no parent, so the caller decides where it goes.
   */
  @NonNull
  public static ItemViewWeblinksActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWeblinksActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching below keeps root equal to the card itself, not the parent
    // that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_view_weblinks_action_view, parent, false);
    // When attachToParent is true, a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWeblinksActionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A view that has this id but a class other than the cast target throws ClassCastException,
      // not the missing-view error.
      id = R.id.closePopup;
      ImageView closePopup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePopup == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ArabicTextView tvDelete = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      ArabicTextView tvEdit = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSettingsTitle;
      ArabicTextView tvSettingsTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsTitle == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The cast requires the root to be a
      // MaterialCardView and throws ClassCastException otherwise.
      return new ItemViewWeblinksActionViewBinding((MaterialCardView) rootView, closePopup,
          tvDelete, tvEdit, tvSettingsTitle);
    }
    // Names the first id found missing, for example "Missing required view with ID:
    // com.elrilin.app:id/tvEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the value set just before the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
