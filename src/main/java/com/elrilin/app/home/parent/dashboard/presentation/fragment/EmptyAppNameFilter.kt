package com.elrilin.app.home.parent.dashboard.presentation.fragment

import com.elrilin.app.apiclient.domain.model.parent.GraphData

/** Filters graph entries whose app name is empty. */
class EmptyAppNameFilter : (GraphData) -> Boolean {

    companion object {
        val emptyAppNameFilter = EmptyAppNameFilter()
    }

    override fun invoke(data: GraphData): Boolean {
        // Only an exactly empty name matches; a name of spaces does not.
        return data.appName == ""
    }
}
