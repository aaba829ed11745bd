/*
 * One-method interface that injects the dependencies of a KidScreenTimeFragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface KidScreenTimeFragment_GeneratedInjector
{
    void injectKidScreenTimeFragment(final KidScreenTimeFragment kidScreenTimeFragment);
}
