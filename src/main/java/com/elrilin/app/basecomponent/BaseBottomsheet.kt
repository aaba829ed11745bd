package com.elrilin.app.basecomponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom-sheet counterpart of BaseFragment (missing from the first commit), written from its
 * subclasses: it inflates the view binding that the subclass names; each subclass calls its own
 * initialized(), listener() and setText() from onViewCreated.
 */
abstract class BaseBottomsheet<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) :
    BottomSheetDialogFragment() {

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater)
        return binding.root
    }

    open fun initialized() {}

    open fun listener() {}

    open fun setText() {}
}
