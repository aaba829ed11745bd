/*
 * Callback taking a Void result that hides the progress layout in the given fragment's binding
 * when invoked.
 */
package com.elrilin.app.home.parent.setrule.presentation.fragment

import com.elrilin.app.utils.hideView

class AppsAndContactsProgressObserver(private val fragment: AppsAndContactsTimeSuperVisionFragment) :
    Function1<Void?, Unit> {
    override fun invoke(aVoid: Void?) {
        val progressLayout = fragment.binding.progressView.progressLayout
        progressLayout.hideView()
    }
}
