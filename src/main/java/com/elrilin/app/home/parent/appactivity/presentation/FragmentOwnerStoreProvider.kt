/*
 * Calls the wrapped provider on every invocation and casts its result to ViewModelStoreOwner, so a
 * null or differently typed result throws.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentOwnerStoreProvider(private val provider: () -> Any?) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
