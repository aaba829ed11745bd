/*
 * Declares the single method that takes an EmergencyPinCodeFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.settings.fragment;

public interface EmergencyPinCodeFragment_GeneratedInjector {
  void injectEmergencyPinCodeFragment(EmergencyPinCodeFragment emergencyPinCodeFragment);
}
