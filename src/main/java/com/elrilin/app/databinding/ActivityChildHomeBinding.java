/*
 * Binds the activity_child_home layout, whose DrawerLayout root holds a fragment container, a home
 * toolbar, a navigation header, a navigation list and a version text view. inflate builds the tree
 * and passes its root to bind. bind casts the root, finds each required child by ID, and wraps the
 * toolbar and header includes in their own bindings. If a child is missing, bind throws a
 * NullPointerException naming the first missing ID.
 */
package com.elrilin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ActivityChildHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * This refers to the same object as rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final HomeToolbarBinding homeTopbar;

  @NonNull
  public final NavHeaderNavigationBinding navHeader;

  @NonNull
  public final ListView navListView;

  @NonNull
  public final ArabicTextView tvAppVersion;

  public ActivityChildHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull HomeToolbarBinding homeTopbar,
      @NonNull NavHeaderNavigationBinding navHeader, @NonNull ListView navListView,
      @NonNull ArabicTextView tvAppVersion) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.homeTopbar = homeTopbar;
    this.navHeader = navHeader;
    this.navListView = navListView;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the DrawerLayout root, and the parent only lends layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_child_home, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildHomeBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id then holds its ID.
    int id;
    // Each lookup sets id first, so after a break id names the missing view.
    missingId: {
      // This cast is not a lookup and never breaks; a root of another type throws
      // ClassCastException instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // The ID is spelled home_topbar, while the field is named homeTopbar.
      id = R.id.home_topbar;
      View homeTopbar = ViewBindings.findChildViewById(rootView, id);
      if (homeTopbar == null) {
        break missingId;
      }
      // The toolbar's own bind checks the views inside it and may throw its own exception.
      HomeToolbarBinding binding_homeTopbar = HomeToolbarBinding.bind(homeTopbar);

      id = R.id.navHeader;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderNavigationBinding binding_navHeader = NavHeaderNavigationBinding.bind(navHeader);

      id = R.id.navListView;
      // The cast assumes the view with this ID is a ListView.
      ListView navListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (navListView == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      ArabicTextView tvAppVersion = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as drawerLayout.
      return new ActivityChildHomeBinding((DrawerLayout) rootView, drawerLayout,
          fragmentContainerView, binding_homeTopbar, binding_navHeader, navListView, tvAppVersion);
    }
    // This is reached only through a break, and it turns id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
