/*
 * Stateless singleton predicate that is true only for 0 and −1.
 */
package com.elrilin.app.home.parent

object IsZeroOrMinusOnePredicate : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean = value == 0 || value == -1
}
