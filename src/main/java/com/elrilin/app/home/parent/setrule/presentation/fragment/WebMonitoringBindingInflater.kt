package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentWebMonitoringBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Lets FragmentWebMonitoringBinding.inflate be passed wherever a one-argument function from
 * LayoutInflater to that binding is expected.
 */
object WebMonitoringBindingInflater :
    FunctionReferenceImpl(1, FragmentWebMonitoringBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elrilin/app/databinding/FragmentWebMonitoringBinding;", 0),
    Function1<LayoutInflater, FragmentWebMonitoringBinding> {

    override fun invoke(p1: LayoutInflater): FragmentWebMonitoringBinding {
        return FragmentWebMonitoringBinding.inflate(p1)
    }
}
