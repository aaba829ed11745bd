package com.elrilin.app.auth.presentation.fragment.common;

/**
 * Injects SelectDeviceFragment; the fragment's component implements it and Hilt_SelectDeviceFragment.inject() calls it.
 */
public interface SelectDeviceFragment_GeneratedInjector {
  void injectSelectDeviceFragment(SelectDeviceFragment selectDeviceFragment);
}
