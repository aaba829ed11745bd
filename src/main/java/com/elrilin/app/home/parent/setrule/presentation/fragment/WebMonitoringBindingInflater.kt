/*
 * Singleton function object that inflates the web monitoring view binding from a LayoutInflater,
 * with no parent view and no attach step.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentWebMonitoringBinding

object WebMonitoringBindingInflater :
    Function1<LayoutInflater, FragmentWebMonitoringBinding> {

    override fun invoke(inflater: LayoutInflater): FragmentWebMonitoringBinding {
        return FragmentWebMonitoringBinding.inflate(inflater)
    }
}
