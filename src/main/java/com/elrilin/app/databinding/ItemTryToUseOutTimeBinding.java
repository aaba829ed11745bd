/*
 * Gives typed references to the item_try_to_use_out_time layout's views so callers can set its
 * texts and react to its close and check views. Both inflate overloads end in bind, which looks up
 * nine children in a fixed order, stops at the first missing one and throws a NullPointerException
 * with its resource name. Otherwise the found views and the root go to the constructor. Its text
 * views are plain TextViews and btnCheck is a RelativeLayout, so casts in callers must match those
 * types.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ItemTryToUseOutTimeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout; the cast in bind throws ClassCastException if the layout declares
   * btnCheck as another view class.
   */
  public final RelativeLayout btnCheck;

  public final ImageView ivAlert;

  public final ImageView ivClose;

  public final ConstraintLayout linearLayout6;

  /**
   * Alias of rootView, assigned from the same cast in bind.
   */
  public final ConstraintLayout root;

  public final TextView tvCheck;

  public final TextView tvDevice;

  public final TextView tvName;

  public final TextView tvTitle;

  public final TextView txtDate;

  public ItemTryToUseOutTimeBinding(ConstraintLayout rootView,
      RelativeLayout btnCheck, ImageView ivAlert, ImageView ivClose,
      ConstraintLayout linearLayout6, ConstraintLayout root,
      TextView tvCheck, TextView tvDevice, TextView tvName,
      TextView tvTitle, TextView txtDate) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params apply and the view stays detached.
   */
  public static ItemTryToUseOutTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTryToUseOutTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The branch below does the attaching, which
    // throws a NullPointerException when the parent is null.
    View root = inflater.inflate(R.layout.item_try_to_use_out_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTryToUseOutTimeBinding bind(View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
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
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // This cast runs after linearLayout6 is found, so for a wrongly typed root the
      // ClassCastException only appears once the first four lookups succeed.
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

      // Last check: reaching the constructor means all nine lookups returned views. If only
      // txtDate were missing, the message would end in the txtDate resource name.
      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new ItemTryToUseOutTimeBinding((ConstraintLayout) rootView, btnCheck, ivAlert, ivClose,
          linearLayout6, root, tvCheck, tvDevice, tvName, tvTitle, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
