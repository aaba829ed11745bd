/*
 * Provides a reusable no-op Function1<Void?, Unit> that Java callers reach through the static
 * INSTANCE field.
 */
package com.elrilin.app.home.parent.settings.fragment

class VoidToUnitFunction : Function1<Void?, Unit> {
    override operator fun invoke(result: Void?) {
        // No-op callback.
    }

    companion object {
        @JvmField
        val INSTANCE = VoidToUnitFunction()
    }
}
