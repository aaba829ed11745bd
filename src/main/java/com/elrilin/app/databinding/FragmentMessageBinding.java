/*
 * Holds typed references to the message layout's views: an included loader section, the rvKids
 * RecyclerView, an included toolbar and the tvAllYourChat text view. The inflate overloads load
 * the layout and pass its root to bind. bind looks up the four children by id in a fixed order and
 * builds the object only if all of them exist; otherwise it throws naming the first missing id.
 * getRoot gives back the outer ConstraintLayout.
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

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Two of the four children, loader and toolbar, are stored as their own bindings rather than raw
   * views.
   */
  @NonNull
  public final IncludeMessageLoaderBinding loader;

  @NonNull
  public final RecyclerView rvKids;

  @NonNull
  public final ToolbarHeaderBinding toolbar;

  @NonNull
  public final ArabicTextView tvAllYourChat;

  public FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMessageLoaderBinding loader, @NonNull RecyclerView rvKids,
      @NonNull ToolbarHeaderBinding toolbar, @NonNull ArabicTextView tvAllYourChat) {
    this.rootView = rootView;
    this.loader = loader;
    this.rvKids = rvKids;
    this.toolbar = toolbar;
    this.tvAllYourChat = tvAllYourChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so this call returns the layout root, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // A break from this block skips the return; id then holds whichever lookup failed, for the
    // message below.
    missingId: {
      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      IncludeMessageLoaderBinding binding_loader = IncludeMessageLoaderBinding.bind(loader);

      id = R.id.rvKids;
      // The cast raises ClassCastException if the view under rvKids is not a RecyclerView, which
      // is a different failure from a missing view.
      RecyclerView rvKids = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvKids == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHeaderBinding binding_toolbar = ToolbarHeaderBinding.bind(toolbar);

      id = R.id.tvAllYourChat;
      ArabicTextView tvAllYourChat = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllYourChat == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, so the layout's outer element must be one.
      return new FragmentMessageBinding((ConstraintLayout) rootView, binding_loader, rvKids,
          binding_toolbar, tvAllYourChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
