package com.elrilin.app.home.kid.dashboard.presentation.fragment

/**
 * Same no-op as IgnoreVoidResult, as its own singleton.
 */
object IgnoreVoidResultAlt : Function1<Void?, Unit> {
    override fun invoke(result: Void?) {}
}
