/*
 * Holds five nullable mutable counters that each start at zero.
 */
package com.elrilin.app.apiclient.domain.model.parent

data class VideoCount(
    var zeroCount: Int? = 0,
    var oneCount: Int? = 0,
    var twoCount: Int? = 0,
    var threeCount: Int? = 0,
    var fourCount: Int? = 0,
)
