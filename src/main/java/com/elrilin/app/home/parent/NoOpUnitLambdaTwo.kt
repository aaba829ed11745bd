/*
 * Singleton zero-argument function that does nothing, for callers requiring a Unit callback.
 */
package com.elrilin.app.home.parent

internal object NoOpUnitLambdaTwo : Function0<Unit> {
    override fun invoke(): Unit {}
}
