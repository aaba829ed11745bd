/*
 * One-method interface that takes a SelectChildDeviceFragment and injects its dependencies.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface SelectChildDeviceFragment_GeneratedInjector
{
    void injectSelectChildDeviceFragment(final SelectChildDeviceFragment selectChildDeviceFragment);
}
