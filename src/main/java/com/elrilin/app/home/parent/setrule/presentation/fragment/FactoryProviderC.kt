package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

public class FactoryProviderC(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner, which may run its producer.
        val ownerValue: Any? = owner.value
        val factoryOwner: HasDefaultViewModelProviderFactory?
        if (ownerValue is HasDefaultViewModelProviderFactory) {
            factoryOwner = ownerValue
        } else {
            factoryOwner = null
        }

        if (factoryOwner != null) {
            // The owner's own default factory is preferred over the fragment's.
            return factoryOwner.defaultViewModelProviderFactory
        }

        // Owners without a default factory fall back to the fragment's factory rather than
        // failing.
        return fragment.defaultViewModelProviderFactory
    }
}
