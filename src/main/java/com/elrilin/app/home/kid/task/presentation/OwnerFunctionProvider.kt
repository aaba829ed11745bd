/*
 * Invokes the wrapped function on each call and casts the result to ViewModelStoreOwner; null or
 * other types throw.
 */
package com.elrilin.app.home.kid.task.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFunctionProvider(private val function: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.function.invoke() as ViewModelStoreOwner
    }
}
