/*
 * Holds typed references to the new-password layout: a save button, two edit-box sections, a
 * progress section, a scroll view, a toolbar, a title and an inner ConstraintLayout. bind looks up
 * each child by id and wraps the included sections in their own bindings. Unlike the rest,
 * newPasswordRoot is not looked up at all; it is the root itself, so it and rootView hold the same
 * object. The object is built only when every lookup succeeds, and the first absent id is named in
 * the exception bind throws.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnSave;

  @NonNull
  public final ConstraintLayout clNewPassword;

  /**
   * Both password boxes share IncludeEditBoxBinding, so they expose identical inner fields and
   * differ only in which view they were bound from.
   */
  @NonNull
  public final IncludeEditBoxBinding editBoxConfirmPassword;

  @NonNull
  public final IncludeEditBoxBinding editBoxNewPassword;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than by id.
   */
  @NonNull
  public final ConstraintLayout newPasswordRoot;

  @NonNull
  public final CustomProgressViewBinding progressView;

  /**
   * This is a plain ScrollView found under the id scrollview, not a nested scroll view.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvTitle;

  /**
   * Assigns fields only; when called from bind, newPasswordRoot and rootView arrive as the same
   * reference.
   */
  public FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnSave, @NonNull ConstraintLayout clNewPassword,
      @NonNull IncludeEditBoxBinding editBoxConfirmPassword,
      @NonNull IncludeEditBoxBinding editBoxNewPassword,
      @NonNull ConstraintLayout newPasswordRoot, @NonNull CustomProgressViewBinding progressView,
      @NonNull ScrollView scrollview, @NonNull ToolbarHeaderBinding toolbar,
      @NonNull ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clNewPassword = clNewPassword;
    this.editBoxConfirmPassword = editBoxConfirmPassword;
    this.editBoxNewPassword = editBoxNewPassword;
    this.newPasswordRoot = newPasswordRoot;
    this.progressView = progressView;
    this.scrollview = scrollview;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching follows separately so the returned
    // view is the layout root.
    View root = inflater.inflate(R.layout.fragment_new_password, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.btnSave;
      ArabicTextView btnSave = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clNewPassword;
      // clNewPassword is a child ConstraintLayout, separate from the root; the cast fails with
      // ClassCastException if the view under this id is another class.
      ConstraintLayout clNewPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNewPassword == null) {
        break missingId;
      }

      id = R.id.editBoxConfirmPassword;
      View editBoxConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editBoxConfirmPassword == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxConfirmPassword = IncludeEditBoxBinding.bind(editBoxConfirmPassword);

      id = R.id.editBoxNewPassword;
      View editBoxNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editBoxNewPassword == null) {
        break missingId;
      }
      IncludeEditBoxBinding binding_editBoxNewPassword = IncludeEditBoxBinding.bind(editBoxNewPassword);

      // No lookup and no break here: the root doubles as newPasswordRoot, so this step cannot fail
      // and it leaves id unchanged.
      ConstraintLayout newPasswordRoot = (ConstraintLayout) rootView;

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // The progress section is kept as its own binding, so its inner views are reached through
      // binding_progressView.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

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

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout both for this cast and for newPasswordRoot above.
      return new FragmentNewPasswordBinding((ConstraintLayout) rootView, btnSave, clNewPassword,
          binding_editBoxConfirmPassword, binding_editBoxNewPassword, newPasswordRoot,
          binding_progressView, scrollview, binding_toolbar, tvTitle);
    }
    // getResourceName gives the full resource name of the failing id, for example the one for
    // tvTitle if that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
