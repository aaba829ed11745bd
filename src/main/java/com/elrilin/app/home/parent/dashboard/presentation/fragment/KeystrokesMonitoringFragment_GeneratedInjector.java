/*
 * One-method interface that takes a KeystrokesMonitoringFragment to inject its dependencies.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface KeystrokesMonitoringFragment_GeneratedInjector
{
    void injectKeystrokesMonitoringFragment(final KeystrokesMonitoringFragment keystrokesMonitoringFragment);
}
