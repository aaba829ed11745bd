package com.elrilin.app.home.parent.settings.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  /**
   * Observers are equal when they wrap the same function, so removing one built from that function
   * matches this one. hashCode stays consistent with this.
   */
  public override fun equals(other: Any?): Boolean {
    val isObserver = other is Observer<*>
    val isFunctionAdapter = other is FunctionAdapter
    return isObserver && isFunctionAdapter && function == (other as FunctionAdapter).getFunctionDelegate()
  }

  public override fun getFunctionDelegate(): Function<*> = function

  public override fun hashCode(): Int = function.hashCode()

  public override fun onChanged(p1: Any?): Unit = function.invoke(p1)
}
