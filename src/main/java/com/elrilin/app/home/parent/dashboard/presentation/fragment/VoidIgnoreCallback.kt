package com.elrilin.app.home.parent.dashboard.presentation.fragment

class VoidIgnoreCallback : Function1<Any?, Any?> {
    /**
     * Accepts only null or a Void; any other value throws.
     */
    override fun invoke(any: Any?): Any? {
        any as Void?
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = VoidIgnoreCallback()
    }
}
