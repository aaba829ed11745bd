package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName", "unused")
internal class ActivityCreationExtrasProvider( private val extrasProducer: Function0<CreationExtras>?  ,private val fragment: Fragment) :
    Function0<CreationExtras> {
    /**
     * Caller-supplied extras win. The activity's defaults are used only when extrasProducer is
     * null.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
