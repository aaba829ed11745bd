/*
 * Acts as a function reference to FragmentSreenshotsSettingsBinding.inflate, turning a
 * LayoutInflater into that binding. One shared instance is kept in the companion object.
 */
package com.elrilin.app.home.parent.dashboard.presentation.fragment

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentSreenshotsSettingsBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class ScreenshotsSettingsBindingInflater :
    FunctionReferenceImpl(
        1,
        FragmentSreenshotsSettingsBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/elrilin/app/databinding/FragmentSreenshotsSettingsBinding;",
        0,
    ),
    Function1<LayoutInflater, Any?> {
    /**
     * Single-argument view-binding inflate creates the layout with no parent, so layout params
     * come only from the inflated root.
     */
    override fun invoke(inflater: LayoutInflater): FragmentSreenshotsSettingsBinding {
        return FragmentSreenshotsSettingsBinding.inflate(inflater)
    }

    companion object {
        /**
         * The object holds no state, so this one instance can serve every caller.
         */
        val instance: ScreenshotsSettingsBindingInflater = ScreenshotsSettingsBindingInflater()
    }
}
