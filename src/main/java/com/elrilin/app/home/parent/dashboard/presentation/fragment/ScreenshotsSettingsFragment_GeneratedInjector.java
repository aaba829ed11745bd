/*
 * One-method interface that takes a ScreenshotsSettingsFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface ScreenshotsSettingsFragment_GeneratedInjector
{
    void injectScreenshotsSettingsFragment(final ScreenshotsSettingsFragment screenshotsSettingsFragment);
}
