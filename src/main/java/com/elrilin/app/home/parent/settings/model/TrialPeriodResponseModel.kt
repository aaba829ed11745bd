/*
 * Holds a single-result reply whose defaults let it be built with no arguments.
 */
package com.elrilin.app.home.parent.settings.model

data class TrialPeriodResponseModel(
    val message:String="",
    val result: ResultXX= ResultXX(),
    val status: Boolean=false,
    val statusCode: Int=0
)
