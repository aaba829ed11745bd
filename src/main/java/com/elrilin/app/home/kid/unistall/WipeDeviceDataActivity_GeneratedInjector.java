/*
 * Member-injection entry point the Hilt component uses for WipeDeviceDataActivity.
 */
package com.elrilin.app.home.kid.unistall;

public interface WipeDeviceDataActivity_GeneratedInjector {
  void injectWipeDeviceDataActivity(WipeDeviceDataActivity wipeDeviceDataActivity);
}
