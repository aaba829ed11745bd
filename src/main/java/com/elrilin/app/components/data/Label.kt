/*
 * Holds a label's text, a color int that defaults to gray, and an integer x position.
 */
package com.elrilin.app.components.data

import android.graphics.Color

data class Label(var text: String = "", var color: Int = Color.GRAY, var x: Int = 0)

// 데이터 클래스 정의
