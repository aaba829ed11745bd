/*
 * Exposes FragmentLocateFamilyBinding.inflate as a function object for any
 * LayoutInflater-to-binding factory parameter.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentLocateFamilyBinding

object LocateFamilyBindingInflater : (LayoutInflater) -> FragmentLocateFamilyBinding {
    override fun invoke(inflater: LayoutInflater) = FragmentLocateFamilyBinding.inflate(inflater)
}
