package com.elrilin.app.home.parent.setrule.presentation.fragment

class AppsAndContactsProgressObserver(private val fragment: AppsAndContactsTimeSuperVisionFragment) :
    Function1<Void?, Unit> {
    /**
     * Hides the progress overlay on every notification. The payload is ignored and may be null.
     */
    override fun invoke(aVoid: Void?) {
        val progressLayout = fragment.binding.progressView.progressLayout
        progressLayout.hideView()
    }
}
