/*
 * Gives typed access to the allowed-apps screen: a description block, a header text and image, a
 * progress overlay wrapped in its own binding, the apps RecyclerView, a toolbar container and a
 * subtitle. Inflate builds the view tree and passes its root to bind. Bind finds each child by id
 * in declaration order and throws, naming the first one it cannot find. The toolbar here is held
 * as a plain ConstraintLayout, not as a nested binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentAllowedAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHouseRuleDescription;

  @NonNull
  public final ArabicTextView headerNameTxt;

  @NonNull
  public final ImageView headerPrefixImg;

  /**
   * Nested binding for the child whose id is progress_view, so the overlay's own views are reached
   * through this object.
   */
  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final RecyclerView rvAllowedApps;

  /**
   * Plain layout reference, so the toolbar's children are not bound by this class.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ArabicTextView tvAllowedAppsSubTitle;

  public FragmentAllowedAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHouseRuleDescription, @NonNull ArabicTextView headerNameTxt,
      @NonNull ImageView headerPrefixImg, @NonNull CustomProgressViewBinding progressView,
      @NonNull RecyclerView rvAllowedApps, @NonNull ConstraintLayout toolbar,
      @NonNull ArabicTextView tvAllowedAppsSubTitle) {
    this.rootView = rootView;
    this.clHouseRuleDescription = clHouseRuleDescription;
    this.headerNameTxt = headerNameTxt;
    this.headerPrefixImg = headerPrefixImg;
    this.progressView = progressView;
    this.rvAllowedApps = rvAllowedApps;
    this.toolbar = toolbar;
    this.tvAllowedAppsSubTitle = tvAllowedAppsSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllowedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllowedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent still shapes the layout
    // params. The addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_allowed_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllowedAppsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    // On any null lookup, id still holds that view's id and the remaining lookups are skipped. A
    // found view of the wrong type throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.clHouseRuleDescription;
      ConstraintLayout clHouseRuleDescription =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHouseRuleDescription == null) {
        break missingId;
      }

      id = R.id.headerNameTxt;
      ArabicTextView headerNameTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerNameTxt == null) {
        break missingId;
      }

      id = R.id.headerPrefixImg;
      ImageView headerPrefixImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerPrefixImg == null) {
        break missingId;
      }

      // The id uses an underscore while the field does not, so the layout must keep progress_view
      // as this child's id.
      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // This runs after the null check, so the nested bind always receives an existing view.
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      id = R.id.rvAllowedApps;
      RecyclerView rvAllowedApps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAllowedApps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllowedAppsSubTitle;
      ArabicTextView tvAllowedAppsSubTitle =
          (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedAppsSubTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a non-ConstraintLayout root
      // fails here with ClassCastException.
      return new FragmentAllowedAppsBinding((ConstraintLayout) rootView, clHouseRuleDescription,
          headerNameTxt, headerPrefixImg, binding_progressView, rvAllowedApps, toolbar,
          tvAllowedAppsSubTitle);
    }
    // Converts the numeric id to its package:id/entry name. For example, a missing list yields a
    // message ending in id/rvAllowedApps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
