/*
 * Converts an Int to decimal text, for example 1000 gives "1000".
 */
package com.elrilin.app.home.parent.appactivity.presentation

object IntegerToStringFunctionM : (Int) -> String {
    override fun invoke(value: Int): String = value.toString()
}
