package com.elrilin.app.auth.presentation.fragment.parent

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of the view model.
 */
internal class SignUpWithEmailFragmentFragmentProducer(
    val `this$viewModels`: Fragment,
) : () -> Fragment {
    /**
     * Default owner producer, which scopes the view model to this fragment.
     */
    override fun invoke(): Fragment {
        return `this$viewModels`
    }
}
