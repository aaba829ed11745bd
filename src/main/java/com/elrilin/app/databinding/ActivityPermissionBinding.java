package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;

/**
 * Lớp binding cho layout activity_permission.xml
 * Lớp này cung cấp truy cập trực tiếp đến các view trong layout
 */
public final class ActivityPermissionBinding implements ViewBinding {
  // Container chính của layout
  public final ConstraintLayout root;

  // Container cho fragment
  public final FragmentContainerView fragmentContainerView;

  public ActivityPermissionBinding(ConstraintLayout root,
      FragmentContainerView fragmentContainerView) {
    this.root = root;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPermissionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout containing fragmentContainerView. A missing child throws
   * NullPointerException naming its id, and another root type fails the cast.
   */
  public static ActivityPermissionBinding bind(View rootView) {
    // Looks up the child view; if it is missing, its id is reported.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityPermissionBinding((ConstraintLayout) rootView, fragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
