/*
 * Adapts a callback with a Void result into a Boolean callback that always receives true.
 */
package com.elrilin.app.onboard.presentation.fragment

class BooleanCallbackFunction(
    private val callback: (Boolean) -> Unit
) : (Void?) -> Unit {
    override fun invoke(result: Void?) {
        callback.invoke(true)
    }

}
