/*
 * Binds the activity_signup layout, whose only required child is a FragmentContainerView. inflate
 * builds the tree and passes it to bind, which checks that child by id before it builds the
 * object.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

public final class ActivitySignupBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FragmentContainerView fragmentContainerView;

  public ActivitySignupBinding(ConstraintLayout rootView,
      FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySignupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent instead of the layout root; attaching, when
    // requested, follows below.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * One lookup: if fragmentContainerView is absent, its resource name goes into the error. A view
   * of another class under that id fails at the cast instead.
   */
  public static ActivitySignupBinding bind(View rootView) {
    // Any missing view jumps out of the block to the error below, with its id.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child check, so a root of another type
      // fails here.
      return new ActivitySignupBinding((ConstraintLayout) rootView, fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
