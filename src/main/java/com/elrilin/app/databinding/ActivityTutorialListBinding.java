/*
 * Binds the activity_tutorial_list layout: a ConstraintLayout root, the ArabicTextView field
 * btnSetRules, a RecyclerView and an included toolbar wrapped in ToolbarHeaderBinding. bind looks
 * these up in order. The first missing id ends the call with a NullPointerException carrying its
 * resource name. Both inflate methods only inflate the layout and delegate to bind.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ActivityTutorialListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ArabicTextView btnSetRules;

  /**
   * Holds the nested ToolbarHeaderBinding built from the view with id layoutToolbar, not that
   * view.
   */
  @NonNull
  public final ToolbarHeaderBinding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityTutorialListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView btnSetRules, @NonNull ToolbarHeaderBinding layoutToolbar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSetRules = btnSetRules;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params and bind receives the layout's
    // own root. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tutorial_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSetRules;
      ArabicTextView btnSetRules = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRules == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built before recyclerView is checked. If recyclerView is absent, this toolbar binding is
      // created and then discarded when the break fires.
      ToolbarHeaderBinding binding_layoutToolbar = ToolbarHeaderBinding.bind(layoutToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityTutorialListBinding((ConstraintLayout) rootView, btnSetRules,
          binding_layoutToolbar, recyclerView);
    }
    // Reached only by break, with id still naming the failed lookup, for example
    // com.elrilin.app:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
