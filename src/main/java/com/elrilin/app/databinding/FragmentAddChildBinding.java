/*
 * Binds the fragment_add_child layout to typed fields. These include four IncludeEditBoxBinding
 * instances (editBoxAge, editBoxDob, editBoxGender, editBoxName) plus nested toolbar and progress
 * bindings. inflate creates the tree and passes its root to bind. bind resolves the children in a
 * fixed order and builds the holder once all are found. The root must be a ConstraintLayout and is
 * exposed a second time as addChildFragment. The first absent id aborts binding with a
 * NullPointerException naming it.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentAddChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout addChildFragment;

  @NonNull
  public final LinearLayout btnAddAvtar;

  @NonNull
  public final ArabicTextView btnConnectDevice;

  @NonNull
  public final ArabicTextView btnSave;

  /**
   * All four edit boxes share one binding class, and each is bound separately to its own included
   * child.
   */
  @NonNull
  public final IncludeEditBoxBinding editBoxAge;

  @NonNull
  public final IncludeEditBoxBinding editBoxDob;

  @NonNull
  public final IncludeEditBoxBinding editBoxGender;

  @NonNull
  public final IncludeEditBoxBinding editBoxName;

  @NonNull
  public final ShapeableImageView ivProfilePic;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvAddAvtar;

  public FragmentAddChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addChildFragment, @NonNull LinearLayout btnAddAvtar,
      @NonNull ArabicTextView btnConnectDevice, @NonNull ArabicTextView btnSave,
      @NonNull IncludeEditBoxBinding editBoxAge, @NonNull IncludeEditBoxBinding editBoxDob,
      @NonNull IncludeEditBoxBinding editBoxGender, @NonNull IncludeEditBoxBinding editBoxName,
      @NonNull ShapeableImageView ivProfilePic, @NonNull CustomProgressViewBinding progressView,
      @NonNull ScrollView scrollView, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvAddAvtar) {
    this.rootView = rootView;
    this.addChildFragment = addChildFragment;
    this.btnAddAvtar = btnAddAvtar;
    this.btnConnectDevice = btnConnectDevice;
    this.btnSave = btnSave;
    this.editBoxAge = editBoxAge;
    this.editBoxDob = editBoxDob;
    this.editBoxGender = editBoxGender;
    this.editBoxName = editBoxName;
    this.ivProfilePic = ivProfilePic;
    this.progressView = progressView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvAddAvtar = tvAddAvtar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is this layout's top view; parent only provides layout params
    // at this step.
    View root = inflater.inflate(R.layout.fragment_add_child, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddChildBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-child check takes place.
      ConstraintLayout addChildFragment = (ConstraintLayout) rootView;

      id = R.id.btnAddAvtar;
      LinearLayout btnAddAvtar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnAddAvtar == null) {
        break missingId;
      }

      id = R.id.btnConnectDevice;
      ArabicTextView btnConnectDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConnectDevice == null) {
        break missingId;
      }

      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editBoxAge;
      // Fetched as a plain View. IncludeEditBoxBinding.bind receives it, and any exception that
      // call raises passes through uncaught.
      View editBoxAge = ViewBindings.findChildViewById(rootView, id);
      if (editBoxAge == null) {
        break missingId;
      }
      // Each edit-box binding is created right after its lookup succeeds. When a later child turns
      // out to be missing, the bindings already made are discarded along with the throw.
      IncludeEditBoxBinding binding_editBoxAge = IncludeEditBoxBinding.bind(editBoxAge);

      id = R.id.editBoxDob;
      View editBoxDob = ViewBindings.findChildViewById(rootView, id);
      if (editBoxDob == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxDob = IncludeEditBoxBinding.bind(editBoxDob);

      id = R.id.editBoxGender;
      View editBoxGender = ViewBindings.findChildViewById(rootView, id);
      if (editBoxGender == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxGender = IncludeEditBoxBinding.bind(editBoxGender);

      id = R.id.editBoxName;
      View editBoxName = ViewBindings.findChildViewById(rootView, id);
      if (editBoxName == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxName = IncludeEditBoxBinding.bind(editBoxName);

      id = R.id.ivProfilePic;
      ShapeableImageView ivProfilePic = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      // The included progress view carries the id progress_view, so its lookup uses
      // R.id.progress_view.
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

      // This layout gives its toolbar include the id toolbar, while the account setting layout
      // uses layoutToolbar, so the two bindings name the field differently.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvAddAvtar;
      ArabicTextView tvAddAvtar = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddAvtar == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object already held in
      // addChildFragment.
      return new FragmentAddChildBinding((ConstraintLayout) rootView, addChildFragment, btnAddAvtar,
          btnConnectDevice, btnSave, binding_editBoxAge, binding_editBoxDob, binding_editBoxGender,
          binding_editBoxName, ivProfilePic, binding_progressView, scrollView, binding_toolbar,
          tvAddAvtar);
    }
    // Example: with only tvAddAvtar absent, every earlier lookup succeeds, id ends as
    // R.id.tvAddAvtar, and the message reads Missing required view with ID:
    // com.elrilin.app:id/tvAddAvtar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
