/*
 * One-method interface that takes a ManageNotificationFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface ManageNotificationFragment_GeneratedInjector
{
    void injectManageNotificationFragment(final ManageNotificationFragment manageNotificationFragment);
}
