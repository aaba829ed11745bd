package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentManageNotificationBinding

/**
 * Binding factory used where a (LayoutInflater) -> binding function is needed.
 */
internal object ManageNotificationFragmentInflater : Function1<LayoutInflater, FragmentManageNotificationBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentManageNotificationBinding {
        return (FragmentManageNotificationBinding.inflate(inflater))
    }
}
