/*
 * Supplies the function that inflates the setup-parent-device screen's view binding from a
 * LayoutInflater, with no parent view.
 */
package com.elrilin.app.auth.presentation.fragment.kid

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSetUpParentsDeviceBinding

object BindingInflater : (LayoutInflater) -> FragmentSetUpParentsDeviceBinding{
    override fun invoke(inflater: LayoutInflater): FragmentSetUpParentsDeviceBinding {
        return FragmentSetUpParentsDeviceBinding.inflate(inflater)
    }
}
