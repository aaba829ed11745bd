package com.elrilin.app.auth.presentation.fragment.kid;

/**
 * Injects ChildDeviceFragment; the fragment's component implements it and Hilt_ChildDeviceFragment.inject() calls it.
 */
public interface ChildDeviceFragment_GeneratedInjector {
  void injectChildDeviceFragment(ChildDeviceFragment childDeviceFragment);
}
