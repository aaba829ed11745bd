package com.elrilin.app.home.parent.dashboard.presentation.fragment

class EmptyTextCheck : Function1<Any?, Any?> {
    /**
     * True only for an empty string; null or non-string input throws.
     */
    override fun invoke(any: Any?): Any? {
        val value = any as String
        return value.length == 0
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyTextCheck()
    }
}
