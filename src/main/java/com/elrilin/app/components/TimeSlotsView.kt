/*
 * Draws a horizontal 24-hour bar split into equal hour slots with thin separators, shows coloured
 * intervals inside the slots, and prints hour labels beneath. Layout sizes the bar through
 * calculateDimensions. setTimeSlot parses a start and end time with the current time format and
 * adds intervals across the hours between them, or removes intervals when shouldHighlight is set,
 * while updateSeparator recolours the separator before each slot it touches; fillSlot fills one
 * whole slot. Each mutator calls invalidate, and onDraw paints the background, intervals,
 * separators, labels and an overlay drawable in that order.
 */
package com.elrilin.app.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.elrilin.app.R
import com.elrilin.app.components.data.Interval
import com.elrilin.app.components.data.Separator
import com.elrilin.app.components.data.TimeSlotBox
import com.elrilin.app.utils.getPx
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimeSlotsView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    
    // Paint objects for drawing
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val accentColor = Color.parseColor("#66B5FF")
    /**
     * Converted by getPx; it insets the first and last slot fills, and sets the coloured area's
     * top and its bottom below half height in onDraw.
     */
    private val strokeWidth = getPx(1f)
    /**
     * Radius for the background and for the rounded ends of the first and last slots' intervals.
     */
    private val cornerRadius = getPx(15f)

    // Dimensions
    private val slotCount = 24
    /**
     * calculateDimensions subtracts this many separator widths from the view width before dividing
     * it among the slots.
     */
    private val separatorCount = slotCount - 1
    private val separatorWidth = getPx(1f)
    private var slotWidth = 0f

    // Time slot data
    private var timeSlots: ArrayList<TimeSlotBox> =
        ArrayList(List(slotCount) { TimeSlotBox() })

    /**
     * 25 entries: one per slot start plus a final one that onDraw right-aligns at the bar's end;
     * empty strings leave a slot unlabelled.
     */
    private val labels = arrayListOf(
        "00h", "", "", "03h", "", "", "06h", "", "", "09h", "", "", "12h", "", "", "15h", "", "",
        "18h", "", "", "21h", "", "", "24h"
    )

    private var progress = 0

    // Text settings
    private val labelTextSize = 20f

    // Time format
    private var timeFormat: String = "HH:mm:ss"

    /**
     * Recolours the separator to the left of slot position, which belongs to the previous slot;
     * for position 0 the slot itself is used, so highlighting recolours slot 0's own separator.
     */
    private fun updateSeparator(position: Int, shouldHighlight: Boolean) {
        val slot = timeSlots[position]
        val previousSlot = timeSlots[if (position > 0) position - 1 else position]

        if (shouldHighlight) {
            previousSlot.separator.color = Color.parseColor("#66B5FF")
        } else {
            // The white reset applies only past slot 0, and only when the previous slot's fill
            // reaches its end or this slot's fill begins at its start. These are the slot-level
            // fillStart and fillEnd, which in this class only fillSlot sets, compared with exact
            // float equality.
            val value = previousSlot.fillEnd
            val prevSlot = previousSlot.end
            val nextSlotValue = slot.fillStart
            val slotValue = slot.start
            if ((value == prevSlot || nextSlotValue == slotValue) && position > 0) previousSlot.separator.color =
                Color.WHITE
        }
    }

    /**
     * Clears intervals only; separator colours and the slot-level fill bounds set by fillSlot stay
     * as they were.
     */
    fun resetTimeSlot(){
        timeSlots.forEach { slot ->
            slot.intervals.clear()
        }
        invalidate()
    }

    /**
     * Times map to x positions as slot.start + slotWidth / 60 * minute, so seconds are ignored.
     * Example with slotWidth 42.125: 09:15:00 to 11:30:00 fills slot 9 from start + 10.53 to its
     * end, all of slot 10, and slot 11 from its start to start + 21.06.
     */
    fun setTimeSlot(startTime: String, endTime: String, shouldHighlight: Boolean = false) {
        Log.i(TAG, "setTimeSlot: $startTime     :  $endTime  :    $shouldHighlight")
        // parse throws ParseException when the text does not match timeFormat. The formatter and
        // the Calendar both use the default time zone, so the hour read back is the one in the
        // text, and HOUR_OF_DAY (0 to 23) always indexes a valid slot.
        val simpleDateFormat = SimpleDateFormat(timeFormat, Locale.ENGLISH)
        val startDate = simpleDateFormat.parse(startTime)
        val endDate = simpleDateFormat.parse(endTime)

        val calendar = Calendar.getInstance(Locale.ENGLISH)

        calendar.time = startDate
        val startHour = calendar.get(Calendar.HOUR_OF_DAY)
        val startMinute = calendar.get(Calendar.MINUTE) // Extract the minute

        calendar.time = endDate
        val endHour = calendar.get(Calendar.HOUR_OF_DAY)
        val endMinute = calendar.get(Calendar.MINUTE) // Extract the minute

        // With shouldHighlight the range is erased rather than drawn: intervals inside it are
        // removed, and the separators it crosses take the accent colour.
        if (shouldHighlight) {
            if (startHour == endHour) {
                val slot = timeSlots[startHour]
                val endInterval = slot.start + (slotWidth / 60) * endMinute
                val startInterval = slot.start + (slotWidth / 60) * startMinute

                // Only the interval's end is tested, so an interval ending inside the range is
                // dropped whole even if it starts before the range, and one that only starts
                // inside it stays.
                slot.intervals.removeAll { interval ->
                    interval.fillEnd in startInterval..endInterval
                }
            } else {
                val startSlot = timeSlots[startHour]
                val startInterval = startSlot.start + (slotWidth / 60) * startMinute
                // Keeps the part of the start hour before the range by removing intervals that end
                // after the start minute's position.
                startSlot.intervals.removeAll { i -> i.fillEnd > startInterval }

                // A range that crosses midnight runs on through hour 23 and wraps to hour 0.
                for (h in (startHour + 1) until (if (endHour < startHour) endHour + slotCount else endHour)) {
                    // Wraps indexes past 23; for example, 22:00 to 02:00 loops over h 23, 24 and
                    // 25, giving slots 23, 0 and 1.
                    val i = h % slotCount
                    val slot = timeSlots[i]
                    slot.intervals.clear()
                    updateSeparator(i, true)
                }

                val endSlot = timeSlots[endHour]
                val endInterval = endSlot.start + (slotWidth / 60) * endMinute
                // Removes intervals that begin before the end minute's position, leaving the later
                // parts of the end hour.
                endSlot.intervals.removeAll { it.fillStart < endInterval }
                updateSeparator(endHour, true)
            }
        } else {
            if (startHour == endHour) {
                val slot = timeSlots[startHour]
                val endInterval = slot.start + (slotWidth / 60) * endMinute
                val startInterval = slot.start + (slotWidth / 60) * startMinute
                slot.intervals.add(
                    Interval().apply {
                        fillStart = startInterval
                        fillEnd = endInterval
                    }
                )
            } else {
                // The start hour is filled from the start minute to the slot's end, because the
                // range continues into later hours.
                val slot = timeSlots[startHour]
                val endInterval = slot.end
                val startInterval = slot.start + (slotWidth / 60) * startMinute
                slot.intervals.add(
                    Interval().apply {
                        fillStart = startInterval
                        fillEnd = endInterval
                    }
                )

                // A range that crosses midnight runs on through hour 23 and wraps to hour 0.
                for (h in (startHour + 1) until (if (endHour < startHour) endHour + slotCount else endHour)) {
                    val i = h % slotCount
                    val s = timeSlots[i]
                    s.intervals.add(
                        Interval().apply {
                            fillStart = s.start
                            fillEnd = s.end
                        }
                    )
                    // With false passed, updateSeparator can only turn the separator white, and
                    // only when its fill-bound check holds.
                    updateSeparator(i, shouldHighlight)
                }

                // The end hour is filled from its start to the end minute; at minute 0 this adds a
                // zero-width interval.
                val p = timeSlots[endHour]
                val eInterval = p.start + (slotWidth / 60) * endMinute
                p.intervals.add(
                    Interval().apply {
                        fillStart = p.start
                        fillEnd = eInterval
                    }
                )
                updateSeparator(endHour, shouldHighlight)
            }
        }
        invalidate()
    }

    /**
     * Fills one whole slot and also records the fill in the slot's own fillStart and fillEnd,
     * which updateSeparator later reads.
     */
    fun fillSlot(slotToFill: Int) {
        // Indexes of 24 or more are ignored; a negative index throws from the list access.
        if (slotToFill >= timeSlots.size) return

        val slot = timeSlots[slotToFill]
        val previousSlot = timeSlots[if (slotToFill > 0) slotToFill - 1 else slotToFill]
        // The first and last slots are inset by strokeWidth so the fill stays inside the bar's
        // ends.
        slot.fillStart = if (slotToFill == 0) slot.start + strokeWidth else slot.start
        slot.fillEnd = if (slotToFill == timeSlots.size - 1) {
            slot.end - strokeWidth
        } else {
            slot.end
        }
        slot.intervals.add(Interval().apply { fillStart = slot.fillStart; fillEnd = slot.fillEnd })

        val value = previousSlot.fillEnd
        val prevSlot = previousSlot.end
        val nextSlotValue = slot.fillStart
        val slotValue = slot.start
        // For any slotToFill above 0, the second test holds because fillStart was just set to
        // start. So filling slot n always turns the separator between slots n - 1 and n white.
        if ((value == prevSlot || nextSlotValue == slotValue) && slotToFill > 0) previousSlot.separator.color =
            Color.WHITE
        invalidate()
    }

    // Property accessor methods
    fun setProgress(value: Int) {
        this.progress = value + 1
    }

    fun getProgress(): Int = progress + 1

    fun setRange(first: Int, second: Int) {
        invalidate()
    }

    /**
     * Affects only later setTimeSlot calls; intervals already added keep their positions.
     */
    fun setTimeFormat(value: String) {
        timeFormat = value
    }

    /**
     * Slot labels are copied from this list only in calculateDimensions, so a new list reaches the
     * per-slot labels at the next change of bounds. The final right-aligned label is read from the
     * list on every draw.
     */
    fun setLabels(value: ArrayList<String>) {
        labels.clear()
        labels += value
        invalidate()
    }

    private fun calculateDimensions() {
        val wdp = width / 60

        // Example: a width of 1080 px and a 3 px separator give slotWidth (1080 - 23 * 3) / 24 =
        // 42.125, so each slot starts 45.125 px after the previous one.
        slotWidth = (width - (separatorCount * separatorWidth)) / slotCount
        // Every change of the view's bounds rebuilds all slots, dropping intervals, fill bounds and
        // separator colours set earlier, so slot data must be applied after layout.
        timeSlots = ArrayList(List(slotCount) { TimeSlotBox() })

        // Each slot starts right after the previous slot's separator
        for (index in 0..<slotCount) {
            // Slot 0 reads the separator end of a freshly built default TimeSlotBox, so its start
            // comes from that default rather than from a neighbour.
            val prevSlot = if (index > 0) timeSlots[index - 1] else timeSlots[0]
            val startValue = prevSlot.separator.end
            val endValue = startValue + slotWidth
            val separatorStart = endValue
            val separatorEnd = separatorStart + separatorWidth
            val slot = TimeSlotBox(
                start = startValue,
                end = endValue,
                separator = Separator(
                    start = separatorStart,
                    end = separatorEnd
                )
            )
            timeSlots[index] = slot
        }
        Log.d(TAG, "calculateDimensions: time slots: $timeSlots")
        // Labels beyond the slot count are skipped here; onDraw draws the last one separately.
        labels.forEachIndexed { index, label ->
            if (index < timeSlots.size) timeSlots[index].label.text = label
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Slots are rebuilt only when the bounds changed, so a relayout at the same size keeps the
        // intervals.
        if (changed) calculateDimensions()
        Log.d(TAG, "onLayout: ")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.d(TAG, "onMeasure: ")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val halfSizeHeight = (height / 2f)

        paint.style = Paint.Style.FILL

        val visibleHeight = (halfSizeHeight) - strokeWidth
        val visibleWidth = timeSlots.last().end.toInt()
        // Half the view height, used as the bottom edge of the background and of the overlay
        // drawable rather than as a radius.
        val visibleCornerRadius = (height.toFloat() / 2).toInt()

        Paint().let { paint ->
            val rect = RectF()
            paint.color = resources.getColor(R.color.color_E5F3FF)
            rect.set(0f, 0f, visibleWidth.toFloat(), visibleCornerRadius.toFloat())
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        }

        timeSlots.forEachIndexed { index, slot ->
            paint.color = accentColor
            slot.intervals.forEach { interval ->
                if (index == 0) {
                    // Left corners are rounded only when the interval starts within getPx(1f) of
                    // slot 0's start, that is, when it touches the bar's left end.
                    val topLeftRadius =
                        if ((interval.fillStart - slot.start) < getPx(1f)) cornerRadius else 0f
                    val computedStroke = strokeWidth / 1.5f
                    val rect = RectF(
                        interval.fillStart + computedStroke,
                        strokeWidth,
                        interval.fillEnd,
                        visibleHeight
                    )
                    // Path radii come in x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the two left corners are rounded.
                    val cornerRadii = floatArrayOf(
                        topLeftRadius,
                        topLeftRadius,
                        0f,
                        0f,
                        0f,
                        0f,
                        topLeftRadius,
                        topLeftRadius
                    )
                    val path = Path().apply {
                        addRoundRect(rect, cornerRadii, Path.Direction.CW)
                    }
                    canvas.drawPath(path, paint)
                } else if (index == timeSlots.size - 1) {
                    // Mirrors slot 0: right corners are rounded only when the fill reaches within
                    // getPx(1f) of the last slot's end, and the right edge is pulled in by
                    // strokeWidth.
                    val topRightRadius =
                        if ((slot.end - interval.fillEnd) < getPx(1f)) cornerRadius else 0f
                    val rect = RectF(
                        interval.fillStart,
                        strokeWidth,
                        interval.fillEnd - strokeWidth,
                        visibleHeight
                    )
                    val cornerRadii = floatArrayOf(
                        0f,
                        0f,
                        topRightRadius,
                        topRightRadius,
                        topRightRadius,
                        topRightRadius,
                        0f,
                        0f
                    )
                    val path = Path().apply {
                        addRoundRect(rect, cornerRadii, Path.Direction.CW)
                    }
                    canvas.drawPath(path, paint)
                } else {
                    canvas.drawRect(
                        interval.fillStart,
                        strokeWidth,
                        interval.fillEnd,
                        visibleHeight,
                        paint
                    )
                }
            }

            // Separators run from the top to half height in their own colour, so a white or accent
            // separator visibly joins or splits the fills of neighbouring slots.
            paint.color = slot.separator.color
            canvas.drawRect(
                slot.separator.start,
                0f,
                slot.separator.end,
                halfSizeHeight,
                paint
            )

            paint.color = slot.label.color
            paint.textSize = labelTextSize
            // Slot 0's label is left-aligned so it starts at the bar's left edge; every other
            // label is centred on its slot's start, the hour boundary.
            paint.textAlign = if (index == 0) Paint.Align.LEFT else Paint.Align.CENTER
            canvas.drawText(
                slot.label.text,
                slot.start,
                height / 1.2f,
                paint
            )

            // Draws the extra label at the bar's right end only when there is exactly one more
            // label than there are slots, as with the 25 defaults.
            if (timeSlots.size > 0 && timeSlots.size == labels.size - 1 && timeSlots.last() == slot) {
                paint.textAlign = Paint.Align.RIGHT
                val label = labels.lastOrNull() ?: ""
                canvas.drawText(
                    label,
                    slot.end,
                    height / 1.2f,
                    paint
                )
            }
        }

        // The overlay is drawn last, over the fills, separators and labels, within the same bounds
        // as the background.
        ResourcesCompat.getDrawable(resources, R.drawable.bg_time_slot, null)?.let { drawable ->
            drawable.setBounds(
                0,
                0,
                visibleWidth,
                visibleCornerRadius
            )
            drawable.draw(canvas)
        }
    }

    companion object {
        const val TAG = "TimeSlotsView"
    }
}
