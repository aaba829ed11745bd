/*
 * Calls the producer on each invocation and casts the result to ViewModelStoreOwner, throwing
 * ClassCastException if it is not one.
 */
package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreOwnerProvider<out VM : Any>(
  private val ownerProducer: Function0<VM>,
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
