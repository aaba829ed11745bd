/*
 * Exposes FragmentEditChildProfileBinding::inflate as a reusable function object that maps a
 * LayoutInflater to the binding.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentEditChildProfileBinding

object EditChildProfileBindingInflater : (LayoutInflater) -> FragmentEditChildProfileBinding by FragmentEditChildProfileBinding::inflate
