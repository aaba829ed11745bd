/*
 * Accepts a Void? task result and discards it, shared through one instance.
 */
package com.elrilin.app.home.parent.appactivity.presentation

/**
 * Ignores a `Void?` result.
 */
class VoidResultIgnorer private constructor() : (Void?) -> Unit {
    override fun invoke(result: Void?) {}

    companion object {
        val instance: VoidResultIgnorer = VoidResultIgnorer()
    }
}
