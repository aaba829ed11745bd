/*
 * Callback for a web category menu choice, passing a position, two category lists, the second
 * named category, and the event.
 */
package com.elrilin.app.home.parent.setrule.presentation.helper

import com.elrilin.app.home.parent.setrule.domain.model.AppAndWebCategory
import java.util.ArrayList

interface SetOnWebCategoryMenuItemClicked {
    fun onCategoryMenuItemClicked(
        position: Int,
        webCategories: ArrayList<AppAndWebCategory.Categories>,
        category: ArrayList<AppAndWebCategory.Categories>,
        event: OptionMenuEvents
    )
}
