/*
 * Holds a separator's float start and end, plus a color int parsed from a hex string.
 */
package com.elrilin.app.components.data

import android.graphics.Color

data class Separator(var start: Float = 0f, var end: Float = 0f, var color: Int = Color.parseColor("#66B5FF"))

// 데이터 클래스 정의
