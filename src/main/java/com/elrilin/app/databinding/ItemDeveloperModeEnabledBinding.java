/*
 * Gives typed access to the views of the item_developer_mode_enabled layout: a clickable-looking
 * RelativeLayout, two images, an inner ConstraintLayout and five plain TextViews under a
 * ConstraintLayout root. Both inflate overloads create the layout and hand it to bind. bind
 * resolves each child by id in a fixed order and then calls the constructor. If any id is absent,
 * bind throws, naming the first absent id in that order. Fields are final, so one binding refers
 * to exactly one view tree.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ItemDeveloperModeEnabledBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout; if the layout's view with this id is a different class, the cast in
   * bind fails.
   */
  @NonNull
  public final RelativeLayout btnCheck;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared and cast as ConstraintLayout, so the XML view with this id must stay a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  /**
   * Holds the root view itself, not a child; it is identical to rootView after bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDate;

  /**
   * Eleven views in a fixed order, stored without checks; bind is the path that ensures they are
   * non-null and from one tree.
   */
  public ItemDeveloperModeEnabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnCheck, @NonNull ImageView ivAlert, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout linearLayout6, @NonNull ConstraintLayout root,
      @NonNull TextView tvCheck, @NonNull TextView tvDevice, @NonNull TextView tvName,
      @NonNull TextView tvTitle, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.linearLayout6 = linearLayout6;
    this.root = root;
    this.tvCheck = tvCheck;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeveloperModeEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeveloperModeEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the binding always wraps the inflated root, not the parent; with
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_developer_mode_enabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeveloperModeEnabledBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btnCheck;
      RelativeLayout btnCheck = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      // The lookup searches beneath rootView, so this id must belong to a descendant, not to the
      // root.
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // Cast without lookup; a non-ConstraintLayout root throws ClassCastException at this point,
      // after four children were already found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvCheck;
      TextView tvCheck = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // rootView goes in twice, as rootView and as root, so the two fields match.
      return new ItemDeveloperModeEnabledBinding((ConstraintLayout) rootView, btnCheck, ivAlert,
          ivClose, linearLayout6, root, tvCheck, tvDevice, tvName, tvTitle, txtDate);
    }
    // Example: if btnCheck through tvName resolve but tvTitle does not, id is R.id.tvTitle and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
