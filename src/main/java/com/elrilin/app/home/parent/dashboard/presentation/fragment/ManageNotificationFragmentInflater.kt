package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentManageNotificationBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binding factory used where a (LayoutInflater) -> binding function is needed. The arity 1 and the
 * JVM signature string must match FragmentManageNotificationBinding.inflate.
 */
internal object ManageNotificationFragmentInflater : FunctionReferenceImpl(
    1,
    FragmentManageNotificationBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/elrilin/app/databinding/FragmentManageNotificationBinding;",
    0
), Function1<LayoutInflater, FragmentManageNotificationBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentManageNotificationBinding {
        return (FragmentManageNotificationBinding.inflate(inflater))
    }
}
