/*
 * Produces the decimal string of an Int, e.g. 123 becomes "123".
 */
package com.elrilin.app.home.parent.appactivity.presentation

object IntegerToStringFunctionO : (Int) -> String {
    override fun invoke(value: Int): String = value.toString()
}
