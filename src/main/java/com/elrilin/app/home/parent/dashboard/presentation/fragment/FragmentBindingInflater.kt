/*
 * A single function object that inflates a FragmentSafeZoneBinding from a LayoutInflater; the
 * superclass constructor records arity one, the owner class, the method name and its JVM
 * signature.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSafeZoneBinding
import kotlin.jvm.internal.FunctionReferenceImpl

object FragmentBindingInflater : FunctionReferenceImpl(
    1,
    FragmentSafeZoneBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/elrilin/app/databinding/FragmentSafeZoneBinding;",
    0
), Function1<LayoutInflater, Any?> {
    override fun invoke(inflater: LayoutInflater): FragmentSafeZoneBinding {
        return FragmentSafeZoneBinding.inflate(inflater)
    }
}
