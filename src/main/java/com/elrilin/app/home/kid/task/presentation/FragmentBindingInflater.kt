/*
 * Inflates FragmentChildTaskDetailsBinding from the given LayoutInflater; as an object, one
 * stateless instance serves every call.
 */
package com.elrilin.app.home.kid.task.presentation

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentChildTaskDetailsBinding

internal object FragmentBindingInflater : Function1<LayoutInflater, FragmentChildTaskDetailsBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentChildTaskDetailsBinding {
        return FragmentChildTaskDetailsBinding.inflate(inflater)
    }
}
