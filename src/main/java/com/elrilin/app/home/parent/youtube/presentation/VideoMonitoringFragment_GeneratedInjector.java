/*
 * Contract the Hilt component implements so Hilt_VideoMonitoringFragment can inject the fragment's
 * dependencies.
 */
package com.elrilin.app.home.parent.youtube.presentation;

public interface VideoMonitoringFragment_GeneratedInjector {
  void injectVideoMonitoringFragment(VideoMonitoringFragment videoMonitoringFragment);
}
