/*
 * Exposes the generated binding's inflate call as a function value, for code that expects a
 * LayoutInflater-to-binding lambda.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentAppActivityDetailBinding

object AppActivityDetailBindingInflater : (LayoutInflater) -> FragmentAppActivityDetailBinding {
    override fun invoke(inflater: LayoutInflater): FragmentAppActivityDetailBinding {
        return FragmentAppActivityDetailBinding.inflate(inflater)
    }
}
