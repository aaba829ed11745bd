/*
 * Declares an empty companion object; no constants are defined here.
 */
package com.elrilin.app.utils

class Constants {

companion object {
}
}
