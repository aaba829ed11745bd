/*
 * Inflates FragmentCategoryWiseAppListingBinding with no parent view, as a function object that
 * can be passed wherever a binding factory is expected.
 */
package com.elrilin.app.home.parent.setrule.presentation.subfragments

import android.view.LayoutInflater
import com.elrilin.app.databinding.FragmentCategoryWiseAppListingBinding

object BindingInflater : Function1<LayoutInflater, FragmentCategoryWiseAppListingBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentCategoryWiseAppListingBinding {
        return FragmentCategoryWiseAppListingBinding.inflate(inflater)
    }
}
