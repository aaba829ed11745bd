/*
 * Singleton function that inflates FragmentAccountSettingBinding from the given LayoutInflater,
 * usable wherever an inflating lambda is expected.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentAccountSettingBinding

object BindingInflater : (LayoutInflater) -> FragmentAccountSettingBinding {
    override fun invoke(inflater: LayoutInflater): FragmentAccountSettingBinding {
        return FragmentAccountSettingBinding.inflate(inflater)
    }
}
