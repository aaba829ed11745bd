/*
 * Binds the views of the activity_add_edit_parent layout to typed, final fields, so callers reach
 * each child without looking it up again. inflate builds the view tree, attaches it to a parent if
 * asked, and hands the root to bind. bind finds each required child by ID and wraps each included
 * sub-layout in its own binding object before building the instance. If any child is absent, bind
 * stops at the first one in lookup order and throws a NullPointerException that names its
 * resource.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ActivityAddEditParentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddAvtar;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final MaterialCardView cardViewCode;

  /**
   * A nested binding for an included layout rather than a view; reach the email box's own views
   * through its fields.
   */
  @NonNull
  public final IncludeEditBoxBinding editBoxEmail;

  @NonNull
  public final IncludeEditBoxNameBinding editBoxName;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ArabicTextView tvAddAvtar;

  /**
   * Stores the references without checking them; bind is the path that confirms each one exists
   * before calling this.
   */
  public ActivityAddEditParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddAvtar, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnSave, @NonNull MaterialCardView cardViewCode,
      @NonNull IncludeEditBoxBinding editBoxEmail, @NonNull IncludeEditBoxNameBinding editBoxName,
      @NonNull ShapeableImageView ivProfilePic, @NonNull ToolbarHeaderBinding layoutToolbar,
      @NonNull CustomProgressViewBinding progressView, @NonNull ScrollView scrollView,
      @NonNull ArabicTextView tvAddAvtar) {
    this.rootView = rootView;
    this.btnAddAvtar = btnAddAvtar;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.cardViewCode = cardViewCode;
    this.editBoxEmail = editBoxEmail;
    this.editBoxName = editBoxName;
    this.ivProfilePic = ivProfilePic;
    this.layoutToolbar = layoutToolbar;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.tvAddAvtar = tvAddAvtar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, which bind needs. The parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_add_edit_parent, parent, false);
    if (attachToParent) {
      // parent is nullable, but it must be non-null whenever attachToParent is true, or this line
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditParentBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id then holds its ID.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was missing.
    // For example, if btnAddAvtar and btnDelete are found but btnSave is not, the break leaves id
    // as R.id.btnSave.
    missingId: {
      id = R.id.btnAddAvtar;
      // findChildViewById searches the root's descendants; if the found view has another type, the
      // cast throws ClassCastException instead of breaking.
      LinearLayout btnAddAvtar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddAvtar == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatButton btnDelete = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardViewCode;
      MaterialCardView cardViewCode = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewCode == null) {
        break missingId;
      }

      id = R.id.editBoxEmail;
      View editBoxEmail = ViewBindings.findChildViewById(rootView, id);
      if (editBoxEmail == null) {
        break missingId;
      }
      // The include's own bind checks the views inside it and can throw by itself, even though
      // this step found the include's root.
      IncludeEditBoxBinding binding_editBoxEmail = IncludeEditBoxBinding.bind(editBoxEmail);

      id = R.id.editBoxName;
      View editBoxName = ViewBindings.findChildViewById(rootView, id);
      if (editBoxName == null) {
        break missingId;
      }
      IncludeEditBoxNameBinding binding_editBoxName = IncludeEditBoxNameBinding.bind(editBoxName);

      id = R.id.ivProfilePic;
      ShapeableImageView ivProfilePic = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      // This ID is spelled progress_view, while the field is named progressView.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddAvtar;
      ArabicTextView tvAddAvtar = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddAvtar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws here.
      return new ActivityAddEditParentBinding((ConstraintLayout) rootView, btnAddAvtar, btnDelete,
          btnSave, cardViewCode, binding_editBoxEmail, binding_editBoxName, ivProfilePic,
          binding_layoutToolbar, binding_progressView, scrollView, tvAddAvtar);
    }
    // This is reached only through a break; getResourceName turns the numeric id into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
