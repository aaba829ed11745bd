/*
 * Exposes inflation of the select-device fragment's view binding as a plain function value that
 * takes a LayoutInflater.
 */
package com.elrilin.app.auth.presentation.fragment.common

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSelectDeviceBinding

/**
 * SelectDeviceFragment binding factory alias.
 */
object SelectDeviceBindingInflater : (LayoutInflater) -> FragmentSelectDeviceBinding {
    override fun invoke(inflater: LayoutInflater): FragmentSelectDeviceBinding {
        return FragmentSelectDeviceBinding.inflate(inflater)
    }
}
