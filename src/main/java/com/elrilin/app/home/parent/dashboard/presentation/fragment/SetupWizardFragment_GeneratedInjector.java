/*
 * Hilt_SetupWizardFragment casts its component to this to inject SetupWizardFragment.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment;

public interface SetupWizardFragment_GeneratedInjector
{
    void injectSetupWizardFragment(final SetupWizardFragment setupWizardFragment);
}
