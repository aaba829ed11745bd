/*
 * Names the two app modes, each holding an int code: CHILD is 0 and PARENT is 1.
 */
package com.elrilin.app.utils

enum class AppMode(val mode: Int) {
    CHILD(0), PARENT(1)
}
