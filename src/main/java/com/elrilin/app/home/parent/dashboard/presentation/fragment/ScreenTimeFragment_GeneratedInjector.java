/*
 * One-method interface that injects the dependencies of a ScreenTimeFragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface ScreenTimeFragment_GeneratedInjector
{
    void injectScreenTimeFragment(final ScreenTimeFragment screenTimeFragment);
}
