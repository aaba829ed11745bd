/*
 * Holds typed references to the views of the item_app_and_browser_installed layout: a root
 * ConstraintLayout with two RelativeLayout buttons, two ImageViews, a LinearLayout, a nested
 * ConstraintLayout and seven TextViews. Either inflate overload builds the view tree and hands it
 * to bind. bind finds each view by id in a fixed order, casts it, and passes them all to the
 * constructor. The fields are final and set once.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;

/**
 * Implements ViewBinding, so code that accepts any binding reaches this item's top view through
 * getRoot.
 */
public final class ItemAppAndBrowserInstalledBinding implements ViewBinding {
  /**
   * The top view of the layout, cast from the View handed to bind; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout btnBlockCategory;

  @NonNull
  public final RelativeLayout btnBlockWebsite;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ConstraintLayout linearLayout6;

  /**
   * bind fills this from the same cast of rootView, so when built by bind, root and rootView hold
   * one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBlockCategory;

  @NonNull
  public final TextView tvBlockWebsite;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDate;

  /**
   * Stores each view as given with no checks; bind is the path that checks every argument was
   * found and has its declared type.
   */
  public ItemAppAndBrowserInstalledBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnBlockCategory, @NonNull RelativeLayout btnBlockWebsite,
      @NonNull ImageView ivAlert, @NonNull ImageView ivClose, @NonNull LinearLayout layoutButtons,
      @NonNull ConstraintLayout linearLayout6, @NonNull ConstraintLayout root,
      @NonNull TextView tvBlockCategory, @NonNull TextView tvBlockWebsite, @NonNull TextView tvDesc,
      @NonNull TextView tvDevice, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.btnBlockCategory = btnBlockCategory;
    this.btnBlockWebsite = btnBlockWebsite;
    this.ivAlert = ivAlert;
    this.ivClose = ivClose;
    this.layoutButtons = layoutButtons;
    this.linearLayout6 = linearLayout6;
    this.root = root;
    this.tvBlockCategory = tvBlockCategory;
    this.tvBlockWebsite = tvBlockWebsite;
    this.tvDesc = tvDesc;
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

  /**
   * Passes no parent and false, so no parent layout parameters are applied and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static ItemAppAndBrowserInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is called on it.
   */
  @NonNull
  public static ItemAppAndBrowserInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater build layout parameters for parent without
    // attaching, so attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_app_and_browser_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; it throws NullPointerException for the
   * first absent id in the order below, or ClassCastException when a found view or rootView has
   * another type.
   */
  @NonNull
  public static ItemAppAndBrowserInstalledBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the error code after it, so the return runs
    // only when all thirteen lookups succeed.
    missingId: {
      id = R.id.btnBlockCategory;
      // findChildViewById searches the views under rootView, so rootView itself never matches an
      // id here.
      RelativeLayout btnBlockCategory = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBlockCategory == null) {
        break missingId;
      }

      id = R.id.btnBlockWebsite;
      RelativeLayout btnBlockWebsite = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBlockWebsite == null) {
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

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      // root takes no lookup because it is rootView itself; id still holds linearLayout6's id at
      // this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvBlockCategory;
      TextView tvBlockCategory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockCategory == null) {
        break missingId;
      }

      id = R.id.tvBlockWebsite;
      TextView tvBlockWebsite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlockWebsite == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      return new ItemAppAndBrowserInstalledBinding((ConstraintLayout) rootView, btnBlockCategory,
          btnBlockWebsite, ivAlert, ivClose, layoutButtons, linearLayout6, root, tvBlockCategory,
          tvBlockWebsite, tvDesc, tvDevice, tvName, tvTitle, txtDate);
    }
    // getResourceName yields "package:type/entry", giving a message like "Missing required view
    // with ID: com.elrilin.app:id/tvDesc".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a null lookup, and id then names the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
