/*
 * Wraps the generated binding's static inflate call as a (LayoutInflater) -> binding function, and
 * the companion holds one shared instance because the object keeps no state.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentDefaultSettingBinding

/**
 * Inflates the view binding of [DefaultSettingFragment].
 */
class DefaultSettingBindingInflater : (LayoutInflater) -> FragmentDefaultSettingBinding {
    override fun invoke(layoutInflater: LayoutInflater): FragmentDefaultSettingBinding {
        return FragmentDefaultSettingBinding.inflate(layoutInflater)
    }

    companion object {
        val instance = DefaultSettingBindingInflater()
    }
}
