/*
 * Converts an Int to its decimal string, for example 42 becomes "42".
 */
package com.elrilin.app.home.parent.appactivity.presentation

object IntegerToStringFunctionD : (Int) -> String {
    override fun invoke(value: Int): String = value.toString()
}
