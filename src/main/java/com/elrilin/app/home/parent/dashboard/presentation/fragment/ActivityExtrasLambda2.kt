package com.elrilin.app.home.parent.dashboard.presentation.fragment

import androidx.fragment.app.Fragment
import api.ActivityCreationExtrasHelper
import app.viewmodel.factory.a_2
import kotlin.jvm.functions.Function0

class ActivityExtrasLambda2(val `$extrasProducer`: Function0<a_2?>?, val `$this_activityViewModels`: Fragment) : Function0<a_2> {
    override fun invoke(): a_2 {
        val invoke = `$extrasProducer`?.invoke()
        // A non-null `$extrasProducer` result wins; a missing producer or a null result uses the
        // helper.
        return invoke
            ?: ActivityCreationExtrasHelper.activityCreationExtras(this.`$this_activityViewModels`, "requireActivity().defaultViewModelCreationExtras")
    }

}
