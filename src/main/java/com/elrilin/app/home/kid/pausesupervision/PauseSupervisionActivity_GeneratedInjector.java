/*
 * Declares the one call a component uses to inject dependencies into a PauseSupervisionActivity.
 */
package com.elrilin.app.home.kid.pausesupervision;

public interface PauseSupervisionActivity_GeneratedInjector {
  void injectPauseSupervisionActivity(PauseSupervisionActivity pauseSupervisionActivity);
}
