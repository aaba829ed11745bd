/*
 * Contract the Hilt component implements so Hilt_SplashActivity can inject the splash activity.
 */
package com.elrilin.app.onboard;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
