/*
 * Adapts FragmentAppActivityBinding.inflate into a Function1, so code expecting a (LayoutInflater)
 * -> Any? can create this binding.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentAppActivityBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity and signature given to the base class must match the one-argument inflate overload.
 */
object BindingInflaterReference :
    FunctionReferenceImpl(
        1,
        FragmentAppActivityBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/elrilin/app/databinding/FragmentAppActivityBinding;",
        0,
    ),
    kotlin.jvm.functions.Function1<LayoutInflater, Any?> {
    override fun invoke(inflater: LayoutInflater): FragmentAppActivityBinding = FragmentAppActivityBinding.inflate(inflater)
}
