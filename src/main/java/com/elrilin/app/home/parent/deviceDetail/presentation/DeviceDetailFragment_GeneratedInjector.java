/*
 * Declares the injection method that the fragment's generated component is cast to and called
 * through.
 */
package com.elrilin.app.home.parent.deviceDetail.presentation;

public interface DeviceDetailFragment_GeneratedInjector {
  void injectDeviceDetailFragment(DeviceDetailFragment deviceDetailFragment);
}
