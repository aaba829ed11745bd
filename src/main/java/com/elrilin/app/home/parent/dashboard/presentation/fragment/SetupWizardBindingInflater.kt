package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSetupWizardBinding
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to FragmentSetupWizardBinding.inflate
object SetupWizardBindingInflater : FunctionReferenceImpl(
    1,
    FragmentSetupWizardBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/elrilin/app/databinding/FragmentSetupWizardBinding;",
    0
), (LayoutInflater) -> FragmentSetupWizardBinding {
    /**
     * Arity 1 matches the single LayoutInflater parameter. The owner class, name and JVM signature
     * above must all change together with FragmentSetupWizardBinding.inflate.
     */
    override fun invoke(p0: LayoutInflater): FragmentSetupWizardBinding =
        FragmentSetupWizardBinding.inflate(p0)
}
