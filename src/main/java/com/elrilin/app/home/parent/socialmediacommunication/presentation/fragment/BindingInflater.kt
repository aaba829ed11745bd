/*
 * Wraps inflation of the history screen's binding as a function of a layout inflater, so it can be
 * passed wherever such a function is expected.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSocialMediaCommunicationHistoryBinding

class BindingInflater : (LayoutInflater) -> FragmentSocialMediaCommunicationHistoryBinding {

    /**
     * Inflates without a parent view group.
     */
    override fun invoke(inflater: LayoutInflater): FragmentSocialMediaCommunicationHistoryBinding = FragmentSocialMediaCommunicationHistoryBinding.inflate(inflater)
}
