/*
 * Wraps the generated binding's inflate function as a singleton function from LayoutInflater to
 * binding.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentAppsMonitoringBinding

internal object BindingInflater : Function1<LayoutInflater, FragmentAppsMonitoringBinding> by FragmentAppsMonitoringBinding::inflate
