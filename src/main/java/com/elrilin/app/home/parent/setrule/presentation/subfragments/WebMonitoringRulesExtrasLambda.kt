/*
 * Supplies CreationExtras from the given producer, or else from the fragment's host activity;
 * requireActivity throws if the fragment is not attached.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class WebMonitoringRulesExtrasLambda(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
