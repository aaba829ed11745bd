/*
 * Gives typed access to the four required children of the tutorial layout, one of which, toolbar,
 * is an included sub-layout with its own binding. inflate creates the view tree and hands it to
 * bind, which finds each id in order and stops at the first one that is missing.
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
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentTutorialBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ArabicTextView btnDoIt;

  public final ImageView ivAddNewChild;

  public final ToolbarHeaderBinding toolbar;

  public final ArabicTextView tvHowToAddChildDevice;

  public FragmentTutorialBinding(ConstraintLayout rootView, ArabicTextView btnDoIt,
      ImageView ivAddNewChild, ToolbarHeaderBinding toolbar,
      ArabicTextView tvHowToAddChildDevice) {
    this.rootView = rootView;
    this.btnDoIt = btnDoIt;
    this.ivAddNewChild = ivAddNewChild;
    this.toolbar = toolbar;
    this.tvHowToAddChildDevice = tvHowToAddChildDevice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTutorialBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentTutorialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done separately below. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTutorialBinding bind(View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, with id holding the view that was
    // missing.
    missingId: {
      id = R.id.btnDoIt;
      ArabicTextView btnDoIt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDoIt == null) {
        break missingId;
      }

      id = R.id.ivAddNewChild;
      ImageView ivAddNewChild = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddNewChild == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included layout is looked up as a plain View because ToolbarHeaderBinding.bind does
      // the typed work and may throw if its own children are missing.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvHowToAddChildDevice;
      ArabicTextView tvHowToAddChildDevice = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHowToAddChildDevice == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded. rootView must be a ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, btnDoIt, ivAddNewChild,
          binding_toolbar, tvHowToAddChildDevice);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
