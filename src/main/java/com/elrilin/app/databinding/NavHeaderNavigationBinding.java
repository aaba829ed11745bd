/*
 * Binds a ConstraintLayout root to its two ImageView children, imageView and ivClose. inflate
 * creates the layout and hands it to bind. bind resolves both ids in order and throws, naming the
 * first that is absent, so an instance it returns has all three fields set.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class NavHeaderNavigationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final ImageView ivClose;

  public NavHeaderNavigationBinding(ConstraintLayout rootView,
      ImageView imageView, ImageView ivClose) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NavHeaderNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NavHeaderNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; parent only supplies layout params until
    // the explicit addView.
    View root = inflater.inflate(R.layout.nav_header_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NavHeaderNavigationBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break reports the image that was missing. If
    // imageView is absent, the message names it and ivClose is not searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is unchecked.
      return new NavHeaderNavigationBinding((ConstraintLayout) rootView, imageView, ivClose);
    }
    // The resource name of the id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
