/*
 * Callback that a category filter item uses to report a click with its position and data.
 */
package com.elrilin.app.home.parent.notification.adapter

import com.elrilin.app.apiclient.domain.model.parent.ParentCategoryFilterData

interface CategoryListener {
	fun onCategoryClick(position: Int, data: ParentCategoryFilterData)
}
