/*
 * A mutable filter entry whose selection flag starts false and type starts at -1.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ParentCategoryFilterData(
    var name: String = "",
    var isSelected: Boolean = false,

    var type: Int = -1
)
