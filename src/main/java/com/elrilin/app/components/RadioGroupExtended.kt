package com.elrilin.app.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A radio group whose RadioButtons may sit anywhere inside it, also nested in other layouts: checking one
 * unchecks the others, and the listener hears the id of the checked one.
 */
class RadioGroupExtended @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: RadioGroupExtended?, checkedId: Int)
    }

    private var checkedId = View.NO_ID
    private var listener: OnCheckedChangeListener? = null
    private var settling = false
    private val buttonListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked && !settling) select(button.id)
    }

    init {
        orientation = VERTICAL
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun check(id: Int) {
        if (id != checkedId) select(id)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        radioButtons(child).forEach { button ->
            if (button.id == View.NO_ID) button.id = View.generateViewId()
            button.setOnCheckedChangeListener(buttonListener)
            if (button.isChecked) select(button.id)
        }
    }

    private fun select(id: Int) {
        settling = true
        radioButtons(this).forEach { it.isChecked = it.id == id }
        settling = false
        checkedId = id
        listener?.onCheckedChanged(this, id)
    }

    private fun radioButtons(view: View): List<RadioButton> = when (view) {
        is RadioButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { radioButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
