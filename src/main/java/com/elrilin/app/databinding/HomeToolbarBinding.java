/*
 * Gives typed access to the two image views and the title text inside the home_toolbar layout,
 * whose root is a Toolbar. inflate creates the layout and passes its root to bind. bind finds the
 * three children in order and throws with the first missing id's resource name, or else builds the
 * binding.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class HomeToolbarBinding implements ViewBinding {
  public final Toolbar rootView;

  public final ImageView ivNavigation;

  public final ImageView ivNotification;

  public final ArabicTextView tvTitle;

  public HomeToolbarBinding(Toolbar rootView, ImageView ivNavigation,
      ImageView ivNotification, ArabicTextView tvTitle) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.ivNotification = ivNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static HomeToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_toolbar, parent, false);
    // If attachToParent is true and parent is null, addView fails, so attaching needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeToolbarBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ivNavigation;
      ImageView ivNavigation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      // The layout id is iv_notification but the field is ivNotification. Renaming either side
      // must keep this lookup in step with the XML.
      id = R.id.iv_notification;
      ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ArabicTextView tvTitle = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to the appcompat Toolbar, so the layout's top element must be that class
      // or a subclass of it.
      return new HomeToolbarBinding((Toolbar) rootView, ivNavigation, ivNotification, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
