/*
 * Text span that swaps in one of three bundled Lato fonts chosen by a type code, applying it when
 * text is measured and when it is drawn. Styles the old typeface had but the new font lacks are
 * simulated with fake bold or a skew.
 */
package com.elrilin.app.utils

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.core.content.res.ResourcesCompat
import com.elrilin.app.R

class CustomTypefaceSpan(context: Context, type: Int) :
    TypefaceSpan("") {
    private var newType: Typeface? = null

    companion object {
        var BOLD = 2
        var SEMI_BOLD = 3
        var REGULAR = 4


        private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
            val oldStyle: Int
            val old = paint.typeface
            oldStyle = old?.style ?: 0
            // Bits set in the old style but missing from the new font; an old BOLD_ITALIC (3) with
            // a plain font (0) gives 3, so both fake bold and a -0.25 skew apply.
            val fake = oldStyle and tf!!.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.setFakeBoldText(true)
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.setTextSkewX(-0.25f)
            }
            paint.setTypeface(tf)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    /**
     * Any code other than BOLD or SEMI_BOLD, including REGULAR, loads lato_medium.
     */
    init {
        when (type) {
            BOLD -> newType = ResourcesCompat.getFont(context, R.font.lato_bold)
            SEMI_BOLD -> newType = ResourcesCompat.getFont(context, R.font.lato_semi_bold)
            REGULAR -> newType = ResourcesCompat.getFont(context, R.font.lato_medium)
            else -> newType = ResourcesCompat.getFont(context, R.font.lato_medium)
        }
    }
}
