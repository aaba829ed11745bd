/*
 * Supplies view-model creation extras: the given function's result, or the host activity's
 * defaults when that function is missing or returns null.
 */
package com.elrilin.app.home.parent.socialmediacommunication.presentation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val function: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
