/*
 * Declares an empty View subclass whose constructor forwards context, attributes and default style
 * to View.
 */
package com.elrilin.app.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CircularProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
