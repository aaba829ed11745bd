/*
 * Exposes the generated binding's inflate call as a function object, usable wherever a
 * (LayoutInflater) -> binding lambda is expected.
 */
package com.elrilin.app.home.parent.nudity.presentation

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentNudityAndImageCategorisationBinding

object BindingInflater : (LayoutInflater) -> FragmentNudityAndImageCategorisationBinding
{
    override fun invoke(inflater: LayoutInflater): FragmentNudityAndImageCategorisationBinding =
        FragmentNudityAndImageCategorisationBinding.inflate(inflater)
}
