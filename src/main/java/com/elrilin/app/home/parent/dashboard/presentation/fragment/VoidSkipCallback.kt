package com.elrilin.app.home.parent.dashboard.presentation.fragment

class VoidSkipCallback : Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any? {
        // Accepts only null or a Void; any other value throws.
        any as Void?
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = VoidSkipCallback()
    }
}
