/*
 * Inflates the email sign-up binding from an inflater, as a function object usable wherever
 * inflater-to-binding lambdas are expected.
 */
package com.elrilin.app.auth.presentation.fragment.parent

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSignUpWithEmailBinding

object BindingInflater : (LayoutInflater) -> FragmentSignUpWithEmailBinding {
    override fun invoke(inflater: LayoutInflater): FragmentSignUpWithEmailBinding {
        return FragmentSignUpWithEmailBinding.inflate(inflater)
    }
}
