/*
 * Exposes the child location layout's binding inflation as a plain function object, for code that
 * takes a (LayoutInflater) -> binding.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentChildLocationBinding

object ChildLocationBindingInflater :
    Function1<LayoutInflater, FragmentChildLocationBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentChildLocationBinding {
        return FragmentChildLocationBinding.inflate(inflater)
    }
}
