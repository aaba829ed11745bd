/*
 * Hilt_AppsAndContactsTimeSuperVisionFragment.inject casts its component to this interface to fill
 * the fragment's dependencies.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment;

public interface AppsAndContactsTimeSuperVisionFragment_GeneratedInjector {
  void injectAppsAndContactsTimeSuperVisionFragment(
      AppsAndContactsTimeSuperVisionFragment appsAndContactsTimeSuperVisionFragment);
}
