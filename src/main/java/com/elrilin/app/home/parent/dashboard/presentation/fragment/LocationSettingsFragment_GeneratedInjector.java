/*
 * One-method interface that injects the dependencies of a LocationSettingsFragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface LocationSettingsFragment_GeneratedInjector
{
    void injectLocationSettingsFragment(final LocationSettingsFragment locationSettingsFragment);
}
