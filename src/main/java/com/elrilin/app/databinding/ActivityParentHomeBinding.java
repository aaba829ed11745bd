/*
 * Holds typed references to the parts of the parent home screen: a drawer root holding a fragment
 * container, a home toolbar, a navigation panel with header and list, a progress overlay, a
 * promotion banner and a version label. inflate builds activity_parent_home and passes the root to
 * bind, which resolves each child in a fixed order. Four of the entries are included layouts, and
 * each is wrapped in its own binding so their inner views are reached through nested objects. Any
 * absent child ends bind with a NullPointerException naming that view, so a returned binding
 * always has every field set.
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

import com.google.android.material.navigation.NavigationView;
import com.elrilin.app.R;
import com.elrilin.app.utility.ArabicTextView;

public final class ActivityParentHomeBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView; the drawer is the layout's top element itself, not a
   * child of it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Nested binding for the included top bar; its own bind validates the views inside that include.
   */
  @NonNull
  public final HomeToolbarBinding homeTopbar;

  @NonNull
  public final NavHeaderNavigationBinding navHeader;

  @NonNull
  public final ListView navListView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CustomProgressViewBinding progressView;

  @NonNull
  public final LayoutPromotionSmallBannerBinding promotionBanner;

  @NonNull
  public final ArabicTextView tvAppVersion;

  public ActivityParentHomeBinding(@NonNull final DrawerLayout rootView,
      @NonNull final DrawerLayout drawerLayout,
      @NonNull final FragmentContainerView fragmentContainerView,
      @NonNull final HomeToolbarBinding homeTopbar, @NonNull final NavHeaderNavigationBinding navHeader,
      @NonNull final ListView navListView, @NonNull final NavigationView navView,
      @NonNull final CustomProgressViewBinding progressView,
      @NonNull final LayoutPromotionSmallBannerBinding promotionBanner,
      @NonNull final ArabicTextView tvAppVersion) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.fragmentContainerView = fragmentContainerView;
    this.homeTopbar = homeTopbar;
    this.navHeader = navHeader;
    this.navListView = navListView;
    this.navView = navView;
    this.progressView = progressView;
    this.promotionBanner = promotionBanner;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentHomeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentHomeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false lets the explicit addView below decide attachment; that
    // call needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_parent_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentHomeBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The drawer is taken by casting the root rather than by a child search, because the lookups
      // below only look beneath rootView; a root that is not a DrawerLayout throws a
      // ClassCastException before any child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.home_topbar;
      // Included layouts are first found as plain views, then wrapped; a null here is reported
      // under the include's own ID, not an ID inside it.
      View homeTopbar = ViewBindings.findChildViewById(rootView, id);
      if (homeTopbar == null) {
        break missingId;
      }
      HomeToolbarBinding binding_homeTopbar = HomeToolbarBinding.bind(homeTopbar);

      id = R.id.navHeader;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderNavigationBinding binding_navHeader = NavHeaderNavigationBinding.bind(navHeader);

      id = R.id.navListView;
      ListView navListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (navListView == null) {
        break missingId;
      }

      // The navigation panel and its list are found separately, so each can be used directly
      // without going through navView.
      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      CustomProgressViewBinding binding_progressView = CustomProgressViewBinding.bind(progressView);

      // The banner include is resolved last of the nested bindings; if it is absent, the earlier
      // nested bindings built above are simply dropped along with the failed bind.
      id = R.id.promotion_banner;
      View promotionBanner = ViewBindings.findChildViewById(rootView, id);
      if (promotionBanner == null) {
        break missingId;
      }
      LayoutPromotionSmallBannerBinding binding_promotionBanner = LayoutPromotionSmallBannerBinding.bind(promotionBanner);

      id = R.id.tvAppVersion;
      ArabicTextView tvAppVersion = (ArabicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as drawerLayout, so both
      // fields point to one view.
      return new ActivityParentHomeBinding((DrawerLayout) rootView, drawerLayout, fragmentContainerView,
          binding_homeTopbar, binding_navHeader, navListView, navView, binding_progressView,
          binding_promotionBanner, tvAppVersion);
    }
    // Reached only by a break. The message carries the full resource name, e.g. "Missing required
    // view with ID: com.elrilin.app:id/nav_view".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
