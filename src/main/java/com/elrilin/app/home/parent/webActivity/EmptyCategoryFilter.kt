package com.elrilin.app.home.parent.webActivity

import com.elrilin.app.apiclient.domain.model.parent.AppActivityResponse

/**
 * Selects web-app category entries that have an empty category name.
 */
internal object EmptyCategoryFilter : (AppActivityResponse.Result.AppCategoryBasedData) -> Boolean {
    override fun invoke(it: AppActivityResponse.Result.AppCategoryBasedData): Boolean {
        // Only the exact empty string matches; a null name or one of spaces is not selected.
        return it.categoryName == ""
    }
}
