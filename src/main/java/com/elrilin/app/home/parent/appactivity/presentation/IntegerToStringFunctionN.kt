/*
 * Renders an Int as its decimal string, so 5 becomes "5".
 */
package com.elrilin.app.home.parent.appactivity.presentation

object IntegerToStringFunctionN : (Int) -> String {
    override fun invoke(value: Int): String = value.toString()
}
