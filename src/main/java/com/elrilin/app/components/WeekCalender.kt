/*
 * Draws one row of tappable weekday cells and tracks which days are selected. The FrameLayout
 * inflates a layout holding a RecyclerView with a seven-column grid. Every public method passes
 * straight through to the nested adapter. The adapter keeps the selection as two sets held in
 * step: zero-based cell positions used for drawing, and Day values handed back to callers.
 * Selection changes through selectMultiple (toggle), selectList (replace from a per-day flag
 * object) or the two clearing methods, and each of these rebinds all cells. The colour setters
 * only store values, so new colours show on the next bind.
 */
package com.elrilin.app.components

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.DayClickListener
import com.elrilin.app.Application
import com.elrilin.app.R
import com.elrilin.app.apiclient.domain.model.common.dailyLimitSelectedDays
import com.elrilin.app.databinding.DayItemViewBinding
import com.elrilin.app.databinding.WeekCalanderRecyclerBinding
import com.elrilin.app.utils.getLangValue

class WeekCalender @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0

) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Both callbacks have empty default bodies, so an implementer overrides only the overload it
     * needs.
     */
    interface OnDateSelectListener {
        fun onDateSelected(selectedDates: Set<Day>, selectedDate: Day, view: View) {}

        fun onDateSelected(selectedDate: Set<Day>, view: View) {}
    }


    /**
     * dateValue counts from 1 with Monday first. The adapter subtracts 1 to get the grid position,
     * so WEDNESDAY(3) maps to position 2, the third cell.
     */
    enum class Day(val dateValue: Int) {
        MONDAY(1),
        TUESDAY(2),
        WEDNESDAY(3),
        THURSDAY(4),
        FRIDAY(5),
        SATURDAY(6),
        SUNDAY(7)
    }


    /**
     * Passing this as the parent attaches the inflated layout directly to this FrameLayout.
     */
    private val binding: WeekCalanderRecyclerBinding =
        WeekCalanderRecyclerBinding.inflate(LayoutInflater.from(context), this)

    private var dateSelectListener: OnDateSelectListener? = null
    private val adapter: WeakCalenderRecyclerAdapter

    init {

        // A no-op listener so the adapter holds a non-null listener until setOnDateSelectListener
        // replaces it.
        adapter = WeakCalenderRecyclerAdapter(object : OnDateSelectListener {
            override fun onDateSelected(selectedDate: Set<Day>, view: View) {

            }

        })

        // Span count 7 puts the seven default labels in a single row. If setDaysString supplies
        // more than seven labels, they wrap onto a second row.
        binding.dayRecycler.layoutManager = GridLayoutManager(context, 7)
        binding.dayRecycler.adapter = adapter


        // getFont can return null. In that case the typeface already on the matching view in the
        // inflated layout is used, so setTypeFaces always receives a value.
        val boldTypeface = ResourcesCompat.getFont(context, R.font.lato_bold) ?: binding.typeFaceBold.typeface
        val mediumTypeFace = ResourcesCompat.getFont(context, R.font.lato_medium)
                ?: binding.typeFaceNormal.typeface

        adapter.setTypeFaces(boldTypeface, mediumTypeFace)

    }

    /**
     * A helper function to disable Monday by default
     * */
    fun disableByDefaultSelection() {
        adapter.disableByDefaultMondaySelection()
    }

    /**
     * Programmatically de-select all days
     * */
    fun deselectAll() {
        adapter.deselectAll()
    }

    /**
     * Returns the adapter's own LinkedHashSet, not a copy. Later selection changes show through
     * it, and iteration follows the order in which days were added.
     */
    fun getSelectedDays(): Set<Day> {
        return adapter.getSelectedDays()
    }

    /**
     * Call this method to toggle the selection of the given days
     * */
    fun selectDays(vararg dates: Day) {
        // Each listed day flips state. A day listed twice in one call flips back, so
        // selectDays(MONDAY, MONDAY) leaves Monday as it was.
        adapter.selectMultiple(*dates)
    }

    /**
     * Replaces the whole selection rather than adding to it. A null argument leaves every day
     * unselected.
     */
    fun selectDaysList(dates: dailyLimitSelectedDays?) {
        adapter.selectList(dates)
    }


    /**
     * Custom week labels
     * */
    fun setDaysString(vararg dates: String) {
        // Labels are drawn in the given order. Their count sets the number of cells, and the last
        // cell has no divider.
        adapter.setDays(arrayOf(*dates))
    }

    /**
     * Stored here and also handed to the adapter, which keeps its own reference.
     */
    fun setOnDateSelectListener(onDateSelectListener: OnDateSelectListener) {

        this.dateSelectListener = onDateSelectListener

        adapter.setOnDateSelectListener(onDateSelectListener)
    }

    /**
     * Not redrawn immediately; the colour shows once a selection change rebinds the cells.
     */
    fun setSelectedBackgroundColor(@ColorInt color: Int) {
        adapter.setSelectedBackgroundColor(color)
    }

    fun setSelectedTextColor(@ColorInt color: Int) {
        adapter.setSelectedTextColor(color)
    }

    fun setUnselectedBackgroundColor(@ColorInt color: Int) {
        adapter.setUnselectedBackgroundColor(color)
    }

    fun setUnselectedTextColor(@ColorInt color: Int) {
        adapter.setUnselectedTextColor(color)
    }

    /**
     * Renders one cell per label and owns all selection state. Cell position N corresponds to the
     * Day whose dateValue is N + 1.
     */
    class WeakCalenderRecyclerAdapter(onDateSelectedListener: OnDateSelectListener) : RecyclerView.Adapter<WeakCalenderRecyclerAdapter.WeakCalenderRecyclerViewHolder>() {

        var dateSelectListener: OnDateSelectListener? = onDateSelectedListener
        private var mondaySelectedByDefault = true

        /**
         * Read once from the application's language map when the adapter is built, and trimmed.
         * Index order matches Day order, Monday at 0.
         */
        private var dayLabels = arrayOf(
            getLangValue((Application.applicationContext() as Application).languageMap, "CALENDER_SHORT_HAND_MONDAY").trim(),
            getLangValue((Application.applicationContext() as Application).languageMap, "CALENDER_SHORT_HAND_TUESDAY").trim(),
            getLangValue((Application.applicationContext() as Application).languageMap, "CALENDER_SHORT_HAND_WEDNESDAY").trim(),
            getLangValue((Application.applicationContext() as Application).languageMap, "CALENDER_SHORT_HAND_THURSDAY").trim(),
            getLangValue((Application.applicationContext() as Application).languageMap, "CALENDER_SHORT_HAND_FRIDAY").trim(),
            getLangValue((Application.applicationContext() as Application).languageMap, "CALENDER_SHORT_HAND_SATURDAY").trim(),
            getLangValue((Application.applicationContext() as Application).languageMap, "CALENDER_SHORT_HAND_SUNDAY").trim()
        )

        /**
         * Zero-based positions read by onBindViewHolder. Every mutator changes this set together
         * with selectedDays.
         */
        val selectedPositions = when {
            mondaySelectedByDefault -> {
                LinkedHashSet<Int>()
            }
            else -> {
                LinkedHashSet<Int>()
            }
        }

        val selectedDays = when {
            mondaySelectedByDefault -> {
                LinkedHashSet<Day>()
            }
            else -> {
                LinkedHashSet<Day>()
            }
        }

        private var selectedBackgroundColor = Color.parseColor("#E5F3FF")
        private var selectedTextColor = Color.parseColor("#001A33")
        private var unselectedBackgroundColor = Color.parseColor("#FFFFFF")
        private var unselectedTextColor = Color.parseColor("#999999")
        private var normalTypeface: Typeface? = null
        private var boldTypeface: Typeface? = null

        inner class WeakCalenderRecyclerViewHolder(itemView: DayItemViewBinding) : RecyclerView.ViewHolder(itemView.root) {
            val binding: DayItemViewBinding = itemView
        }

        override fun getItemCount(): Int {
            return dayLabels.size
        }

        override fun onBindViewHolder(holder: WeakCalenderRecyclerViewHolder, position: Int) {


            // The position indexes dayLabels directly, which is safe because getItemCount returns
            // the size of that same array.
            holder.binding.date.text = dayLabels[position]


            // Selected cells get the bold typeface and the selected colours. Other cells get the
            // medium typeface and the unselected colours. A null typeface leaves the view's
            // current one.
            if (selectedPositions.contains(position)) {
                holder.binding.root.setBackgroundColor(selectedBackgroundColor)
                holder.binding.date.setTextColor(selectedTextColor)
                boldTypeface?.let { holder.binding.date.typeface = it }
            } else {
                holder.binding.root.setBackgroundColor(unselectedBackgroundColor)
                holder.binding.date.setTextColor(unselectedTextColor)
                normalTypeface?.let { holder.binding.date.typeface = it }
            }

            // Only the final cell hides its divider. With seven labels that is position 6.
            if (position == dayLabels.size - 1) {
                holder.binding.divider.visibility = View.GONE
            } else {
                holder.binding.divider.visibility = View.VISIBLE
            }


            // A fresh listener is attached on every bind, carrying this adapter and the cell's
            // position.
            holder.binding.root.setOnClickListener(DayClickListener(this, position))


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeakCalenderRecyclerViewHolder {
            val view = DayItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WeakCalenderRecyclerViewHolder(view)
        }

        internal fun deselectAll() {
            selectedPositions.clear()
            selectedDays.clear()
            notifyDataSetChanged()
        }

        /**
         * Clears the selection exactly as deselectAll does, and additionally turns the flag off.
         */
        internal fun disableByDefaultMondaySelection() {
            mondaySelectedByDefault = false
            selectedPositions.clear()
            selectedDays.clear()
            notifyDataSetChanged()
        }

        internal fun getSelectedDays(): Set<Day> {
            return selectedDays
        }

        /**
         * Clears first, then selects each day whose flag equals exactly 1. A null or any other
         * value leaves that day off. Example: Monday=1, Tuesday=0, Sunday=null gives positions {0}
         * and days {MONDAY}.
         */
        fun selectList(days: dailyLimitSelectedDays?) {
            deselectAll()

            if (days?.Monday != null) {
                if (days.Monday == 1) {
                    selectedPositions.add(Day.MONDAY.dateValue - 1)
                    selectedDays.add(Day.MONDAY)
                }
            }
            if (days?.Tuesday != null) {
                if (days.Tuesday == 1) {
                    selectedPositions.add(Day.TUESDAY.dateValue - 1)
                    selectedDays.add(Day.TUESDAY)
                }
            }
            if (days?.Wednesday != null) {
                if (days.Wednesday == 1) {
                    selectedPositions.add(Day.WEDNESDAY.dateValue - 1)
                    selectedDays.add(Day.WEDNESDAY)
                }
            }
            if (days?.Thursday != null) {
                if (days.Thursday == 1) {
                    selectedPositions.add(Day.THURSDAY.dateValue - 1)
                    selectedDays.add(Day.THURSDAY)
                }
            }
            if (days?.Friday != null) {
                if (days.Friday == 1) {
                    selectedPositions.add(Day.FRIDAY.dateValue - 1)
                    selectedDays.add(Day.FRIDAY)
                }
            }
            if (days?.Saturday != null) {
                if (days.Saturday == 1) {
                    selectedPositions.add(Day.SATURDAY.dateValue - 1)
                    selectedDays.add(Day.SATURDAY)
                }
            }
            if (days?.Sunday != null) {
                if (days.Sunday == 1) {
                    selectedPositions.add(Day.SUNDAY.dateValue - 1)
                    selectedDays.add(Day.SUNDAY)
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Each set is toggled on its own. Because both sets only change together, they stay in
         * step. Example: with {0} selected, selectMultiple(MONDAY, FRIDAY) leaves positions {4}
         * and days {FRIDAY}.
         */
        internal fun selectMultiple(vararg days: Day) {
            for (date in days) {
                if (selectedPositions.contains(date.dateValue - 1)) {
                    selectedPositions.remove(date.dateValue - 1)
                } else {
                    selectedPositions.add(date.dateValue - 1)
                }

                if (selectedDays.contains(date)) {
                    selectedDays.remove(date)
                } else {
                    selectedDays.add(date)
                }
            }
            notifyDataSetChanged()
        }

        /**
         * The caller's array is kept by reference, and the item count follows its length.
         */
        internal fun setDays(days: Array<String>) {
            dayLabels = days
            notifyDataSetChanged()
        }

        fun setOnDateSelectListener(onDateSelectListener: OnDateSelectListener) {
            this.dateSelectListener = onDateSelectListener
        }

        internal fun setSelectedBackgroundColor(color: Int) {
            selectedBackgroundColor = color
        }

        internal fun setSelectedTextColor(color: Int) {
            selectedTextColor = color
        }

        /**
         * Parameter order is bold, then normal, which matches the call in the outer init block.
         */
        internal fun setTypeFaces(typefaceBold: Typeface, typeFaceNormal: Typeface) {

            normalTypeface = typeFaceNormal
            boldTypeface = typefaceBold

        }

        internal fun setUnselectedBackgroundColor(color: Int) {
            unselectedBackgroundColor = color
        }

        internal fun setUnselectedTextColor(color: Int) {
            unselectedTextColor = color
        }
    }
}
