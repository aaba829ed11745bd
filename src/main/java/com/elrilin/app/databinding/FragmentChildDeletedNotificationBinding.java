/*
 * Binds the fragment_child_deleted_notification layout to typed fields: a text view, a list, and
 * two included layouts wrapped in their own bindings. inflate creates the tree and passes it to
 * bind, which checks the four views in field order. On the first absent ID, bind throws a
 * NullPointerException naming it, so it never returns a binding with a missing view.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class FragmentChildDeletedNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the ID no_data_found_txt, so a missing view is reported by that name.
   */
  @NonNull
  public final ArabicTextView noDataFoundTxt;

  @NonNull
  public final IncludeProgressLoaderBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  public FragmentChildDeletedNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArabicTextView noDataFoundTxt, @NonNull IncludeProgressLoaderBinding progress,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarHeaderBinding toolbar) {
    this.rootView = rootView;
    this.noDataFoundTxt = noDataFoundTxt;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildDeletedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildDeletedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; the false flag leaves attaching to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_child_deleted_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildDeletedNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this text view is absent, the message reads Missing required view with ID:
      // com.elrilin.app:id/no_data_found_txt, and the later lookups never run.
      id = R.id.no_data_found_txt;
      ArabicTextView noDataFoundTxt = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      // progress and toolbar are included layouts: the root view is found here, then its own
      // binding class binds the views inside it.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      IncludeProgressLoaderBinding binding_progress = IncludeProgressLoaderBinding.bind(progress);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      return new FragmentChildDeletedNotificationBinding((ConstraintLayout) rootView,
          noDataFoundTxt, binding_progress, recyclerView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
