package com.elrilin.app.auth.presentation.fragment.kid;

/**
 * Injects SetupPermissionFragment; the fragment's component implements it and Hilt_SetupPermissionFragment.inject() calls it.
 */
public interface SetupPermissionFragment_GeneratedInjector {
  void injectSetupPermissionFragment(SetupPermissionFragment setupPermissionFragment);
}
