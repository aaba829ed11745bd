/*
 * Draws a one-row strip of five date-range filter cells, four text labels and a calendar icon, and
 * reports which one the user taps. The outer FrameLayout inflates its layout, gives the recycler a
 * five-column grid and forwards every setter to the nested adapter. The adapter holds all the
 * state: the labels, the selected index, the colours and the typefaces. It maps a cell's position
 * to Day.entries by index, so the label array and the enum must stay in the same order. Selection
 * changes rebind every row through notifyDataSetChanged, while the colour setters only store
 * values.
 */
package com.elrilin.app.home.parent.task.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrilin.app.R
import com.elrilin.app.databinding.CalendarItemViewBinding
import com.elrilin.app.databinding.DayItemViewBinding
import com.elrilin.app.databinding.WeekCalanderRecyclerBinding
import com.elrilin.app.utils.getLangValue
import com.elrilin.app.utils.extensionsFunctions.getLangValue

class WeekCalender
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
        // A do-nothing listener, so the adapter has something to call before
        // setOnDateSelectListener is used.
        private var listener: OnDateSelectListener =
            object : OnDateSelectListener {
                override fun onDateSelected(selectedDate: Day) {
                }
            }

        // Built during field initialisation after listener above; swapping the two declarations
        // would hand the adapter a listener that is not yet assigned.
        private val adapter = WeakCalenderRecyclerAdapter(listener)

        init {
            val binding: WeekCalanderRecyclerBinding
            // Inflates with this as parent, so the layout is attached to the view itself.
            binding = WeekCalanderRecyclerBinding.inflate(LayoutInflater.from(context), this)
            with(binding) {
                // Five columns for the five entries in the adapter's days, so all cells share one
                // row.
                dayRecycler.layoutManager = GridLayoutManager(context, 5)
                dayRecycler.adapter = adapter

                // Fall back to the typefaces of the hidden template views when the font resources can't be loaded
                val typeface = ResourcesCompat.getFont(context, R.font.lato_bold) ?: binding.typeFaceBold.typeface
                val typeFaceNormal = ResourcesCompat.getFont(context, R.font.lato_medium) ?: binding.typeFaceNormal.typeface
                adapter.setTypeFaces(typeface, typeFaceNormal)
            }
        }

        fun setOnDateSelectListener(onDateSelectListener: OnDateSelectListener) {
            listener = onDateSelectListener
            adapter.setListener(onDateSelectListener)
        }

        // Also moves the highlight to index, without firing the listener.
        fun setOnDateSelectListener(
            onDateSelectListener: OnDateSelectListener,
            index: Int,
        ) {
            listener = onDateSelectListener
            adapter.setListener(onDateSelectListener, index)
        }

        fun deselectAll() {
            adapter.deselectAll()
        }

        // Same effect as deselectAll: no cell starts highlighted.
        fun disableByDefaultSelection() {
            adapter.disableByDefaultMondaySelection()
        }

        // Labels are read in setLanguage under the PARENT_TASK_FILTER_* keys; where a lookup gives
        // null, the English label is used.
        fun setDaysString(dates: Map<String, String>) {
            adapter.setLanguage(dates)
        }

        // Highlights by position without calling the listener, unlike setSelectedDay.
        fun setSelected(index: Int) {
            adapter.setSelected(index)
        }

        // The colour setters only store the value; it shows when rows are next bound, such as
        // after a selection change.
        fun setSelectedBackgroundColor(color: Int) {
            adapter.setSelectedBackgroundColor(color)
        }

        // The index is dateValue - 1 and the listener is called; for example DAY_14 (3) highlights
        // the third cell, index 2.
        fun setSelectedDay(day: Day) {
            adapter.setSelected(day)
        }

        fun setSelectedTextColor(color: Int) {
            adapter.setSelectedTextColor(color)
        }

        fun setUnselectedBackgroundColor(color: Int) {
            adapter.setUnselectedBackgroundColor(color)
        }

        fun setUnselectedTextColor(color: Int) {
            adapter.setUnselectedTextColor(color)
        }

        class WeakCalenderRecyclerAdapter(
            onDateSelectedListener: OnDateSelectListener,
        ) :
            RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            /**
             * listener starts as the one passed in here, which is the host's do-nothing listener.
             */
            private val defaultListener = onDateSelectedListener
            private var language = emptyMap<String, String>()
            private var listener = defaultListener

            /**
             * Labels in Day order; the "cal" marker in the last slot makes that cell the icon cell
             * through getItemViewType.
             */
            private var days: Array<String> =
                arrayOf(
                    "",
                    "",
                    "",
                    "",
                    "cal",
                )
            /**
             * 0 highlights the first cell, TODAY, until something else is chosen.
             */
            private var selectedIndex = 0
            private var boldTypeface: Typeface? = null
            private var normalTypeface: Typeface? = null
            /**
             * Defaults used until the colour setters replace them.
             */
            private var selectedBackgroundColor = Color.parseColor("#E5F3FF")
            private var selectedTextColor = Color.parseColor("#001A33")
            private var unselectedBackgroundColor = Color.parseColor("#FFFFFF")
            private var unselectedTextColor = Color.parseColor("#999999")

            internal fun setListener(onDateSelectListener: OnDateSelectListener) {
                listener = onDateSelectListener
                notifyDataSetChanged()
            }

            /**
             * The listener hears of it through the one-argument form, as with a tap on the icon
             * cell.
             */
            internal fun setSelected(day: Day) {
                selectedIndex = day.dateValue - 1
                listener.onDateSelected(day)
                notifyDataSetChanged()
            }

            /**
             * Replaces the listener and the highlight together, with no callback.
             */
            internal fun setListener(
                onDateSelectListener: OnDateSelectListener,
                selectedIndex: Int,
            ) {
                listener = onDateSelectListener
                this.selectedIndex = selectedIndex
                notifyDataSetChanged()
            }

            internal fun setSelected(selectedIndex: Int) {
                this.selectedIndex = selectedIndex
                notifyDataSetChanged()
            }

            /**
             * -1 matches no position, so every cell binds with the unselected colours and
             * typeface.
             */
            internal fun deselectAll() {
                selectedIndex = -1
                notifyDataSetChanged()
            }

            internal fun disableByDefaultMondaySelection() {
                selectedIndex = -1
                notifyDataSetChanged()
            }

            /**
             * One cell per entry, the "cal" marker included.
             */
            override fun getItemCount(): Int {
                return days.size
            }

            /**
             * Only the exact string "cal" yields the icon cell; any other entry yields a text
             * cell.
             */
            override fun getItemViewType(position: Int): Int {
                return when (days[position]) {
                    "cal" -> {
                        TYPE_CAL
                    }

                    else -> {
                        TYPE_DAY
                    }
                }
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int,
            ) {
                // The icon cell has no text, so selection shows as its background plus an image
                // tint in the text colour.
                if (holder is WeakCalenderImageRecyclerViewHolder) {
                    with(holder.binding) {
                        if (selectedIndex == position) {
                            root.setBackgroundColor(selectedBackgroundColor)
                            ImageViewCompat.setImageTintList(ivCalendar, ColorStateList.valueOf(selectedTextColor))
                        } else {
                            root.setBackgroundColor(unselectedBackgroundColor)
                            ImageViewCompat.setImageTintList(ivCalendar, ColorStateList.valueOf(unselectedTextColor))
                        }

                        // position is captured at bind time; notifyDataSetChanged rebinds every
                        // row, so each click handler keeps a current position.
                        root.setOnClickListener {
                            selectedIndex = position
                            // Only the one-argument form is called here, so a listener that
                            // overrides just the three-argument form does not hear of icon taps.
                            listener.onDateSelected(Day.entries[position])
                            notifyDataSetChanged()
                        }
                    }
                } else if (holder is WeakCalenderRecyclerViewHolder) {
                    with(holder.binding) {
                        date.text = days[position]

                        if (selectedIndex == position) {
                            root.setBackgroundColor(selectedBackgroundColor)
                            date.setTextColor(selectedTextColor)
                            // Bold marks the selected label; the null checks leave the inflated
                            // font in place until setTypeFaces has run.
                            boldTypeface?.let { date.typeface = it }
                        } else {
                            root.setBackgroundColor(unselectedBackgroundColor)
                            date.setTextColor(unselectedTextColor)
                            normalTypeface?.let { date.typeface = it }
                        }

                        // Hide divider for last item
                        if (position == days.size - 1) {
                            divider.visibility = View.GONE
                        } else {
                            divider.visibility = View.VISIBLE
                        }

                        root.setOnClickListener {
                            selectedIndex = position
                            // Day.entries[position] needs days to have no more entries than Day
                            // has, five; this form also passes the tapped view and its index, and
                            // by default forwards to the one-argument form.
                            listener.onDateSelected(Day.entries[position], it, position)
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): RecyclerView.ViewHolder {
                val binding: Any
                // viewType comes from getItemViewType, so TYPE_CAL builds the icon cell and
                // anything else a text cell.
                return when (viewType) {
                    TYPE_CAL -> {
                        binding = CalendarItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        WeakCalenderImageRecyclerViewHolder(binding)
                    }

                    else -> {
                        binding = DayItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                        WeakCalenderRecyclerViewHolder(binding)
                    }
                }
            }

            /**
             * Replaces the labels wholesale; keep the "cal" marker where the icon cell belongs and
             * no more entries than Day has, since taps index Day.entries.
             */
            internal fun setDays(days: Array<String>) {
                this.days = days
                notifyDataSetChanged()
            }

            /**
             * Rebuilds all four labels from the map, so a later call discards labels set by
             * setDays.
             */
            internal fun setLanguage(lan: Map<String, String>) {
                language = lan
                days =
                    arrayOf(
                        language.getLangValue("PARENT_TASK_FILTER_TODAY") ?: "Today",
                        language.getLangValue("PARENT_TASK_FILTER_7_DAY") ?: "7 Days",
                        language.getLangValue("PARENT_TASK_FILTER_14_DAY") ?: "14 Days",
                        language.getLangValue("PARENT_TASK_FILTER_30_DAY") ?: "30 Days",
                        "cal",
                    )
                notifyDataSetChanged()
            }

            internal fun setSelectedBackgroundColor(selectedBackgroundColor: Int) {
                this.selectedBackgroundColor = selectedBackgroundColor
            }

            internal fun setSelectedTextColor(selectedTextColor: Int) {
                this.selectedTextColor = selectedTextColor
            }

            /**
             * Called from the host's init, before any row is bound.
             */
            internal fun setTypeFaces(
                typefaceBold: Typeface,
                typeFaceNormal: Typeface,
            ) {
                normalTypeface = typeFaceNormal
                boldTypeface = typefaceBold
            }

            internal fun setUnselectedBackgroundColor(unselectedBackgroundColor: Int) {
                this.unselectedBackgroundColor = unselectedBackgroundColor
            }

            internal fun setUnselectedTextColor(unselectedTextColor: Int) {
                this.unselectedTextColor = unselectedTextColor
            }

            inner class WeakCalenderImageRecyclerViewHolder(val binding: CalendarItemViewBinding) :
                RecyclerView.ViewHolder(binding.root)

            inner class WeakCalenderRecyclerViewHolder(val binding: DayItemViewBinding) :
                RecyclerView.ViewHolder(binding.root)

            /**
             * View-type ids shared by getItemViewType and onCreateViewHolder.
             */
            companion object {
                val TYPE_CAL = 0
                val TYPE_DAY = 1
            }
        }

        // The day-only form has an empty default and the day cells' form hands its day on to it, so
        // an implementation overrides only the form it needs.
        interface OnDateSelectListener {
            /**
             * setSelected(Day) and icon-cell taps reach only this form.
             */
            fun onDateSelected(selectedDate: Day) {
            }

            fun onDateSelected(
                selectedDate: Day,
                view: View,
                index: Int,
            ) {
                onDateSelected(selectedDate)
            }
        }
    }
