/*
 * One-method interface that injects the dependencies of a SafeZoneFragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface SafeZoneFragment_GeneratedInjector
{
    void injectSafeZoneFragment(final SafeZoneFragment safeZoneFragment);
}
