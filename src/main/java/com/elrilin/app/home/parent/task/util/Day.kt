/*
 * Lists five filter choices; dateValue is each one's 1-based cell position.
 */
package com.elrilin.app.home.parent.task.util

enum class Day(
    val dateValue: Int,
) {
    TODAY(1),
    DAY_7(2),
    DAY_14(3),
    DAY_30(4),
    CAL(5),
}
