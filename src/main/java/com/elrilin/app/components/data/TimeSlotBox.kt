/*
 * Groups a slot's range, fill, separator, label and intervals. Fill defaults to an empty span at
 * start, and each instance gets its own new default objects.
 */
package com.elrilin.app.components.data

import java.util.ArrayList

data class TimeSlotBox(var start: Float = 4f, var end: Float = 5f, var fillStart:Float = start, var fillEnd: Float = start,
                       var separator: Separator = Separator(), var label: Label = Label(), var intervals: ArrayList<Interval> = arrayListOf())
