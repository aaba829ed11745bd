/*
 * Exposes FragmentScreenshotHistoryBinding.inflate as a one-argument function reference, so code
 * that takes a LayoutInflater-to-binding function can create the screenshot history binding.
 */
package com.elrilin.app.home.parent.screenshot.presentation

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentScreenshotHistoryBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The superclass arguments describe the reference: arity 1, the binding class, the method name and
 * its JVM signature.
 */
class InflateBindingFunction :
    FunctionReferenceImpl(
        1,
        FragmentScreenshotHistoryBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/elrilin/app/databinding/FragmentScreenshotHistoryBinding;",
        0
    ),
    Function1<LayoutInflater, Any?> {
    override fun invoke(inflater: LayoutInflater): FragmentScreenshotHistoryBinding {
        return FragmentScreenshotHistoryBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE = InflateBindingFunction()
    }
}
