package com.elrilin.app.auth.presentation.fragment.parent

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSignupBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Exposes FragmentSignupBinding.inflate as a one-argument function; the name and signature strings
 * must match that method.
 */
class SignupBindingInflater : FunctionReferenceImpl(1, FragmentSignupBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/elrilin/app/databinding/FragmentSignupBinding;", 0), (LayoutInflater) -> FragmentSignupBinding {
    companion object { val instance = SignupBindingInflater() }
    override fun invoke(p1: LayoutInflater) = FragmentSignupBinding.inflate(p1)
}
