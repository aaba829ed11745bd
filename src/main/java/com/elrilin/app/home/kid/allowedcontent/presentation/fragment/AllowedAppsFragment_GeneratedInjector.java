/*
 * Contract that Hilt_AllowedAppsFragment.inject casts its component to, then calls once.
 */
package com.elrilin.app.home.kid.allowedcontent.presentation.fragment;

public interface AllowedAppsFragment_GeneratedInjector {
  void injectAllowedAppsFragment(AllowedAppsFragment allowedAppsFragment);
}
