/*
 * Calls the wrapped producer on each invocation and casts its result to ViewModelStoreOwner,
 * throwing ClassCastException for any other type.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducerLambda(private val producer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.producer.invoke() as ViewModelStoreOwner
    }
}
