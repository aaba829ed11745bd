/*
 * Holds a mutable fill range whose two ends both default to zero.
 */
package com.elrilin.app.components.data

data class Interval(var fillStart: Float = 0f, var fillEnd: Float = 0f)
