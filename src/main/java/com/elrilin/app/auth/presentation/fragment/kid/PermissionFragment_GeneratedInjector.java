package com.elrilin.app.auth.presentation.fragment.kid;

/**
 * Injects PermissionFragment; the fragment's component implements it and Hilt_PermissionFragment.inject() calls it.
 */
public interface PermissionFragment_GeneratedInjector {
  void injectPermissionFragment(PermissionFragment permissionFragment);
}
