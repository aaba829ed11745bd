/*
 * Wraps a server reply around a mutable list of ChildLocationData results, empty by default.
 */
package com.elrilin.app.home.parent.dashboard.domain.model

import java.io.Serializable

data class ChildLocationResponse(
    val message: String = "",
    val status: Boolean? = true,
    val statusCode: Int = 0,
    val result: MutableList<ChildLocationData> = arrayListOf(),
) : Serializable
