package com.elrilin.app.home.parent.appactivity.presentation

import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse.Result.AppBasedData

/**
 * Filter selecting app-based usage entries with empty app names.
 */
class EmptyAppNameFilter private constructor() : (AppBasedData) -> Boolean {
    override fun invoke(data: AppBasedData): Boolean {
        // True only for an exactly empty name; a null or blank name does not match.
        return data.appName == ""
    }

    companion object {
        val instance: EmptyAppNameFilter = EmptyAppNameFilter()
    }
}
