package com.elrilin.app.auth.presentation.fragment.kid;

/**
 * Injects OptionalPermissionFragment; the fragment's component implements it and Hilt_OptionalPermissionFragment.inject() calls it.
 */
public interface OptionalPermissionFragment_GeneratedInjector {
  void injectOptionalPermissionFragment(OptionalPermissionFragment optionalPermissionFragment);
}
