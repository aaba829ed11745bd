/*
 * Predicate that is true for category-based usage entries whose category is the empty string,
 * shared through one instance.
 */
package com.elrilin.app.home.parent.appactivity.presentation

import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse.Result.AppCategoryBasedData

/**
 * Filter selecting category-based usage entries with empty category names.
 */
class EmptyCategoryFilter private constructor() : (AppCategoryBasedData) -> Boolean {
    override fun invoke(data: AppCategoryBasedData): Boolean {
        // Only an exact empty string matches, so null or whitespace-only categories give false.
        return data.category == ""
    }

    companion object {
        val instance: EmptyCategoryFilter = EmptyCategoryFilter()
    }
}
