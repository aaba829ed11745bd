/*
 * Supplies a callback that takes a nullable Void, ignores it and returns Unit.
 */
package com.elrilin.app.home.parent.task.presentation

internal object NoOpVoidCallback : Function1<Void?, Unit> {
  override fun invoke(it: Void?) {
    // no-op
  }
}
