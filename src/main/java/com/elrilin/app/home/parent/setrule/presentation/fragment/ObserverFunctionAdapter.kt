/*
 * Adapts a Kotlin function into a LiveData Observer whose equality and hash follow the wrapped
 * function, so two adapters around one function count as equal.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
  private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = this.function

  public override fun onChanged(value: Any?) {
    this.function.invoke(value)
  }

  public override fun equals(other: Any?): Boolean {
    var z = false
    // Only observers that also expose a function delegate can compare equal.
    if (other is Observer<*> && other is FunctionAdapter) {
      z = this.function == other.functionDelegate
    }
    return z
  }

  public override fun hashCode(): Int {
    return this.function.hashCode()
  }
}
