/*
 * Calls the owner producer on each invocation and casts its result, throwing if it is not a
 * ViewModelStoreOwner.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.ViewModelStoreOwner

public class OwnerStoreLambda(
  private val ownerProducer: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner {
    return ownerProducer.invoke() as ViewModelStoreOwner
  }
}
