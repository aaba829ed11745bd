package com.elrilin.app.basecomponent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.elrilin.app.utils.CommonFunctions

/**
 * The base of the app's fragments (missing from the first commit), written from its subclasses:
 * it inflates the view binding that the subclass names. Each subclass calls its own initialized(),
 * listener() and setText() from onViewCreated.
 */
abstract class BaseFragment<VB : ViewBinding>(private val inflate: (LayoutInflater) -> VB) : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflate(inflater)
        return binding.root
    }

    /** Sets up the screen's state and observers. */
    open fun initialized() {}

    /** Attaches the click and other listeners. */
    open fun listener() {}

    /** Puts the texts of the language table on the views. */
    open fun setText() {}

    /** Hides the soft keyboard from the screen's focused view. */
    fun hideKeyboard() {
        activity?.let { CommonFunctions.hideKeyboard(it) }
    }
}
