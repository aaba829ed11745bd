/*
 * Wraps one time string that defaults to empty, so a no-argument constructor works.
 */
package com.miribex.app.model.kid_models

data class ResultActivity(
    val activityCurrentTime: String = ""
)
