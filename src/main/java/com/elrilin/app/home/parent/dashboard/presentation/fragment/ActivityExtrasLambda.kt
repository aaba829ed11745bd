package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ActivityExtrasLambda(val extrasProducer: Function0<CreationExtras?>?, val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val invoke = extrasProducer?.invoke()
        // A non-null extrasProducer result wins; a missing producer or a null result uses the
        // helper.
        return invoke
            ?: this.fragment.requireActivity().defaultViewModelCreationExtras
    }

}
