/*
 * A singleton that helpers expecting a (LayoutInflater) -> binding factory can receive directly.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSetupWizardBinding

// Function reference to FragmentSetupWizardBinding.inflate
object SetupWizardBindingInflater : (LayoutInflater) -> FragmentSetupWizardBinding {
    /**
     * The single-argument inflate creates the binding without a parent container.
     */
    override fun invoke(inflater: LayoutInflater): FragmentSetupWizardBinding =
        FragmentSetupWizardBinding.inflate(inflater)
}
