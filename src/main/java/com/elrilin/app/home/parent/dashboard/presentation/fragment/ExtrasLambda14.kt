package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.factory.a_2
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ExtrasLambda14(val `$extrasProducer`: Function0<a_2?>?, val `$owner$delegate`: Lazy<ViewModelStoreOwner>) : Function0<a_2> {
    override fun invoke(): a_2 {
        val  invoke = `$extrasProducer`?.invoke()
        // An explicit producer result takes priority, and the owner delegate is then never
        // resolved.
        if (invoke != null) return invoke

        val owner= `$owner$delegate`.value
        // Owners without provider defaults fall back to a_2.a_3.b.
        return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else a_2.a_3.b
    }

}
