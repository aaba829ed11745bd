/*
 * Pairs a clickable span with the start and end offsets it covers.
 */
package com.elrilin.app.auth.domain.model

import android.text.style.ClickableSpan

data class ClickableData(
    val clickable: ClickableSpan,
    val start: Int,
    val end: Int,
)
