/*
 * Maps an Int to its decimal string form, e.g. 0 becomes "0".
 */
package com.elrilin.app.home.parent.appactivity.presentation

object IntegerToStringFunctionF : (Int) -> String {
    override fun invoke(value: Int): String = value.toString()
}
