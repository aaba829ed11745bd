/*
 * Groups a text, its clickable ranges and the TextView showing them.
 */
package com.elrilin.app.auth.domain.model

import android.widget.TextView

data class MyClickableSpan(
    val text: String,
    val data: List<ClickableData>,
    val textView: TextView,
)
