/*
 * Hilt_SosRuleFragment casts its component to this to inject SosRuleFragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface SosRuleFragment_GeneratedInjector
{
    void injectSosRuleFragment(final SosRuleFragment sosRuleFragment);
}
