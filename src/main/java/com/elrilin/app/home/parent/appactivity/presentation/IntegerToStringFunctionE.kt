/*
 * Turns an Int into its decimal text, so -7 becomes "-7".
 */
package com.elrilin.app.home.parent.appactivity.presentation

object IntegerToStringFunctionE : (Int) -> String {
    override fun invoke(value: Int): String = value.toString()
}
