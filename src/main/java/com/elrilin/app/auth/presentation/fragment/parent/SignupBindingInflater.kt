/*
 * Keeps one shared instance in the companion. Each invoke still inflates a new
 * FragmentSignupBinding with no parent attached.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSignupBinding

/**
 * Exposes FragmentSignupBinding.inflate as a one-argument function.
 */
class SignupBindingInflater : (LayoutInflater) -> FragmentSignupBinding {
    companion object { val instance = SignupBindingInflater() }
    override fun invoke(inflater: LayoutInflater) = FragmentSignupBinding.inflate(inflater)
}
