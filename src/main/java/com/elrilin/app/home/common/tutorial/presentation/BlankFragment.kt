/*
 * A fragment that inflates FragmentBlankBinding through BaseFragment and leaves all three hooks,
 * listener, initialized and setText, empty.
 */
package com.elrilin.app.home.common.tutorial.presentation

import com.elrilin.app.basecomponent.BaseFragment
import com.elrilin.app.databinding.FragmentBlankBinding

class BlankFragment : BaseFragment<FragmentBlankBinding>(FragmentBlankBinding::inflate){
    override fun listener() {
    }

    override fun initialized() {
    }

    override fun setText() {
    }

}
