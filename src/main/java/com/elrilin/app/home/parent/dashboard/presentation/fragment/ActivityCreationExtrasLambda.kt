package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import api.ActivityCreationExtrasHelper
import kotlin.jvm.internal.Lambda
import app.viewmodel.factory.a_2

/**
 * A non-null result from extrasProducer wins. A missing producer or a null result falls back to
 * ActivityCreationExtrasHelper for this fragment.
 */
internal class ActivityCreationExtrasLambda(private val extrasProducer: Function0<a_2?>?, private val fragment: Fragment) : Lambda<a_2>(0), Function0<a_2> {
    override fun invoke(): a_2 {
        val function = extrasProducer
        if (function != null) {
            val creationExtras = function.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        return ActivityCreationExtrasHelper.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras")
    }
}
