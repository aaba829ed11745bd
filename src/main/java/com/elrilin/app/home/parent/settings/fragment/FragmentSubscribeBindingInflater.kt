/*
 * Inflates the subscribe screen's view binding from a layout inflater, without a parent view, as a
 * reusable function object.
 */
package com.elrilin.app.home.parent.settings.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSubscribeBinding

object FragmentSubscribeBindingInflater :
    (LayoutInflater) -> FragmentSubscribeBinding {
    override fun invoke(inflater: LayoutInflater): FragmentSubscribeBinding {
        return FragmentSubscribeBinding.inflate(inflater)
    }
}
