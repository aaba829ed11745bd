/*
 * Mutable web category record whose untyped date and description fields default to a bare Any
 * instance, and whose numbers default to zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class ResultWebCategory(
    var DateCreated: Any? = Any(),
    var DateMotified: Any? = Any(),
    var Description: Any? = Any(),
    var ID: Int? = 0,
    var Name: String? = "",
    var isBlockedByAdmin: Int = 0,
    var CategoryStatus:Int= 0,
    var isChecked:Boolean = false,
    var enName: String? = ""
)
